/*
 * Opens the selector's edit action in UCrop's editor for one chosen media item. It turns the
 * item's path into an input Uri and names a new JPEG in the given output folder. It then applies
 * the shared options and a Glide image engine, and launches the editor for the calling fragment.
 */
package com.moe.koutlet.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;

/**
 * 媒体编辑拦截器：使用集成的UCrop打开编辑界面
 */
public class MediaEditInterceptor implements OnMediaEditInterceptListener {
    public final String outputDir;
    /**
     * The same Options object is reused and changed on every edit, so changes made here also reach
     * any other holder of it.
     */
    public final UCrop.Options options;

    public MediaEditInterceptor(String outputDir, UCrop.Options options) {
        this.outputDir = outputDir;
        this.options = options;
    }

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
        String currentEditPath = currentLocalMedia.getAvailablePath(); // 视频/图片的真实路径
        Uri inputUri = PictureMimeType.isContent(currentEditPath)
                ? Uri.parse(currentEditPath) : Uri.fromFile(new File(currentEditPath)); // content:// 路径直接解析，否则按文件路径处理
        // Every edit writes a new "CROP_" file ending in .jpeg, whatever the source type.
        String fileName = DateUtils.getCreateFileName("CROP_") + ".jpeg";
        Uri destinationUri = Uri.fromFile(new File(outputDir, fileName));
        UCrop uCrop = UCrop.of(inputUri, destinationUri); // 创建 UCrop 实例，指定源图和目标图
        // Forces the bottom controls to be visible, overriding the hidden setting that
        // PictureSelectorHelper.createCropOptions applies.
        options.setHideBottomControls(false);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Stops quietly when the screen behind the context is finishing or destroyed.
                if (!ContextUtils.isContextAlive(context)) return; // 检查 Context 是否有效
                Glide.with(context).load(url).override(180, 180).into(imageView); // 加载图片
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                  UCropImageEngine.OnCallbackListener<Bitmap> call) {
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .override(maxWidth, maxHeight)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (call != null) {
                                    // A cleared load reports null to UCrop's callback.
                                    call.onCall(null);
                                }
                            }
                        });
            }
        });
        // The result returns to the fragment under requestCode, and requireActivity throws if the
        // fragment is detached.
        uCrop.startEdit(fragment.requireActivity(), fragment, requestCode); // 启动编辑 Activity
    }
}
