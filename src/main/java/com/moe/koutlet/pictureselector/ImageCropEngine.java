/*
 * Configures and starts UCrop for the picture selector's crop step, with Glide drawing the images
 * inside the crop screen. The constructor stores the context and the free-style flag, and
 * createCropOptions turns them into UCrop options. Those options include a Sandbox output folder
 * under the app's external files directory, plus bar colours picked by night mode. onStartCrop
 * applies the options to a new UCrop request, attaches a Glide-backed image engine and launches
 * the crop Activity for the given fragment and request code.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import app.common.AppUtils;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;

/**
 * 使用UCrop裁剪图片，并用Glide加载裁剪界面中的图片
 */
public class ImageCropEngine implements CropFileEngine {
    /**
     * Used for colour lookups and the output folder each time createCropOptions runs, so it must
     * still be valid when cropping starts.
     */
    public Context context;
    /**
     * When true, the crop frame can be resized freely with no locked ratio. When false, the frame
     * is fixed at 1:1.
     */
    public boolean freeStyleCrop;

    public ImageCropEngine(Context context, boolean freeStyleCrop) {
        this.context = context;
        this.freeStyleCrop = freeStyleCrop;
    }

    public final UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        // 显示裁剪界面底部的控制按钮。
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(freeStyleCrop);
        options.setShowCropFrame(true); // 显示裁剪框边框
        options.setShowCropGrid(true); // 显示裁剪网格（九宫格）
        // The same value goes to both width and height, so the result is either a square frame or
        // the free value, never another ratio.
        float aspect_ratio = freeStyleCrop ? -1 : 1; // -1: 自由比例, 1: 1:1 比例
        options.withAspectRatio(aspect_ratio, aspect_ratio); // 设置裁剪框的宽高比
        options.setCropOutputPathDir(getCropOutputDir(context)); // 设置裁剪输出路径
        options.isCropDragSmoothToCenter(false); // 裁剪图片时拖动是否居中
        options.setSkipCropMimeType(getSkipCropMimeTypes()); // 设置跳过裁剪的MIME类型（GIF和WebP）
        options.isForbidCropGifWebp(true); // 禁止裁剪GIF和WebP图片
        options.isForbidSkipMultipleCrop(true); // 禁止跳过多图裁剪
        options.setMaxScaleMultiplier(100); // 最大缩放倍率
        options.setCompressionQuality(100); // 压缩质量

        // Night mode picks grey bars with white widgets, and day mode picks white bars with black
        // widgets, all from the picture library's colour resources.
        options.isDarkStatusBarBlack(AppUtils.INSTANCE.isNightMode()); // 状态栏样式
        if (AppUtils.INSTANCE.isNightMode()) {
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey)); // 状态栏颜色
            options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey)); // 工具栏颜色
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white)); // 工具栏小部件颜色
        } else {
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_white)); // 状态栏颜色
            options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_white)); // 工具栏颜色
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_black)); // 工具栏小部件颜色
        }
        return options;
    }

    /** 返回跳过裁剪的 MIME 类型（GIF 和 WebP），这些图片不裁剪，直接返回原图。
     */
    public final String[] getSkipCropMimeTypes() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }
    
    public final String getCropOutputDir(Context context) {
        // Returns "" when external storage is unavailable, like PictureSelectorHelper's. The
        // result matches PictureSelectorHelper's "<external files>/Sandbox/".
        File externalFile = context.getExternalFilesDir("");
        if (externalFile == null) {
            return "";
        }
        File customFile = new File(externalFile.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            // 如果目录不存在，则创建它
            customFile.mkdirs();
        }
        // The trailing separator lets callers append a file name directly, for example
        // ".../Sandbox/" plus "a.jpg".
        return customFile.getAbsolutePath() + File.separator;
    }

    @Override
    public void onStartCrop(final Fragment fragment, Uri source, Uri destination, ArrayList<String> dataSource,
                            int requestCode) {

        // Options are built fresh for each crop, so night mode and the output folder are read at
        // the moment cropping starts.
        UCrop.Options options = createCropOptions();
        UCrop uCrop = UCrop.of(source, destination, dataSource); // 创建 UCrop 实例，指定源图、目标图和数据源列表
        uCrop.withOptions(options); // 将配置选项应用到 UCrop 实例
        // Caps the cropped output at 500 by 500 pixels.
        uCrop.withMaxResultSize(500, 500); // 设置裁剪后图片的最大结果尺寸（像素）

        // 设置 UCrop 的图片加载引擎，用于在裁剪界面展示图片
        uCrop.setImageEngine(new UCropImageEngine() {

            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // This overload fills small previews. It returns silently when the Activity behind
                // the context is finishing or destroyed, so Glide is not started for a dead
                // screen.
                if (!ContextUtils.isContextAlive(context)) return; // 检查 Context 是否有效
                // 以 180x180 的尺寸加载图片
                RequestBuilder<Drawable> drawableRequestOptions = Glide.with(context).load(url).override(180, 180);
                drawableRequestOptions.into(imageView); // 加载图片
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                  OnCallbackListener<Bitmap> callback) {
                // This overload decodes the image UCrop will work on, sized to the bounds UCrop
                // passes in, and hands the Bitmap back through the callback instead of an
                // ImageView.
                RequestBuilder<Bitmap> bitmapRequestOptions = Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight);
                bitmapRequestOptions.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (callback != null) {
                            callback.onCall(null);
                        }
                    }
                });
            }
        });
        // requireActivity throws if the fragment is not attached to an Activity. The crop result
        // comes back to that fragment under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode); // 启动裁剪 Activity
    }

}
