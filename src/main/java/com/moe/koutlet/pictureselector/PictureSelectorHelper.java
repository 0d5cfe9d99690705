/*
 * Builds preconfigured PictureSelector requests for images and videos, and supplies the pieces
 * they plug in. buildSelectionModel is the common path: the open presets only choose the media
 * type, limits and crop flags. It then wires in the style from createSelectorStyle,
 * ImageCropEngine when cropping is on, ImageCompressEngine, a permission dialog, the video
 * thumbnail writer and a MediaEditInterceptor fed by createCropOptions. Output folders live under
 * the app's external files directory: Sandbox holds camera, crop and edit output, and Thumbnail
 * holds video frames. Each folder is created on first use and returned with a trailing separator,
 * or as an empty string when that directory is unavailable. The returned model is only configured,
 * and the caller starts it.
 */
package com.moe.koutlet.pictureselector;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.PictureFileUtils;
import app.common.AppUtils;
import androidx.core.content.ContextCompat;
import com.moe.koutlet.ResIdsSetOne;
import com.moe.koutlet.ResIdsSetThree;
import com.moe.koutlet.ResourceIdsPrimary;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 图片选择器（PictureSelector）的封装类。
 * 此类负责配置和创建图片/视频选择器，并包含相关的辅助类如视频缩略图监听器和权限处理类。
 * 所有静态方法均用于构建和返回选择器的实例。
 */
public class PictureSelectorHelper {

    /** 创建Android裁剪库（UCrop）的默认配置选项 */
    public static UCrop.Options createCropOptions(Context context, boolean ignoreAspectRatio) {
        // 配置Android裁剪库（UCrop）的基本选项
        UCrop.Options options = new UCrop.Options();
        // MediaEditInterceptor turns the bottom controls back on before each edit.
        options.setHideBottomControls(true); // 隐藏底部控制按钮
        // Free-style stays off whatever the flag says. Only the aspect ratio below follows
        // ignoreAspectRatio, whereas ImageCropEngine applies its flag to both.
        options.setFreeStyleCropEnabled(false); // 禁用自由比例裁剪
        options.setShowCropFrame(true); // 显示裁剪框
        options.setShowCropGrid(true); // 显示裁剪网格
        // For example, ignoreAspectRatio true yields (-1, -1) with free-style still off, and false
        // yields a locked 1:1 frame.
        float aspectRatio = ignoreAspectRatio ? -1.0f : 1.0f; // 设置宽高比
        options.withAspectRatio(aspectRatio, aspectRatio);
        // Looking up the folder also creates Sandbox if it is missing. An empty result means the
        // external files directory is unavailable.
        String cropOutputDir = PictureSelectorHelper.getCropOutputDir(context);
        options.setCropOutputPathDir(cropOutputDir); // 设置裁剪输出路径
        options.isCropDragSmoothToCenter(false); // 禁用拖动平滑居中
        options.setSkipCropMimeType(PictureSelectorHelper.getSkipCropMimeTypes()); // 设置跳过裁剪的MIME类型
        options.isForbidCropGifWebp(true); // 禁止裁剪GIF和WebP图片
        options.isForbidSkipMultipleCrop(true); // 禁止跳过多图裁剪
        options.setMaxScaleMultiplier(100); // 设置最大缩放倍率
        options.setCompressionQuality(100); // 设置压缩质量

        // Night mode gives grey bars with white toolbar widgets. Day mode gives white bars with
        // black widgets.
        if (AppUtils.INSTANCE.isNightMode()) {
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey)); // 夜间模式下状态栏颜色
            options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey)); // 夜间模式下工具栏颜色
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white)); // 夜间模式下工具栏控件颜色
        } else {
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_white)); // 日间模式下状态栏颜色
            options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_white)); // 日间模式下工具栏颜色
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_black)); // 日间模式下工具栏控件颜色
        }
        return options;
    }

    /** 获取跳过裁剪的MIME类型（GIF和WebP） */
    public static String[] getSkipCropMimeTypes() {
        // Builds a new array on each call, so a caller changing its copy does not affect others.
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /** 获取沙盒目录，外部存储不可用时返回空字符串 */
    public static String getSandboxDir(Context context) {
        // Stays empty when getExternalFilesDir returns null, for example when external storage is
        // not available.
        String sandboxDir = "";
        File externalFilesDir = context.getExternalFilesDir("");
        if (externalFilesDir != null) {
            File sandboxFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
            if (!sandboxFile.exists()) {
                // 如果目录不存在，则创建它
                sandboxFile.mkdirs();
            }
            // For example, the result is the external files path followed by "/Sandbox/", ready
            // for a file name to be appended.
            sandboxDir = sandboxFile.getAbsolutePath() + File.separator;
        }
        return sandboxDir;
    }

    /** 视频缩略图监听器：处理视频缩略图生成和回调 */
    public static class VideoThumbnailListener implements OnVideoThumbnailEventListener {
        /**
         * Folder that receives the JPEG thumbnails. buildSelectionModel passes the result of
         * getThumbnailDir.
         */
        public final String dir;

        public VideoThumbnailListener(String dir) {
            this.dir = dir;
        }

        /**
         * Results go to call keyed by videoPath. It gets a file path on success, null if writing
         * the file failed, and an empty string if Glide could not load a frame.
         */
        @Override
        public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call) {
            // Glide decodes a frame of the video as a Bitmap. sizeMultiplier(0.6F) scales the
            // decoded size by that factor, for example from 1920x1080 to about 1152x648.
            Glide.with(context)
                    .asBitmap()
                    .sizeMultiplier(0.6F)
                    .load(videoPath)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Quality 60 of 100 keeps the file small, and the encoded bytes are
                            // held in memory before they are written.
                            resource.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                            FileOutputStream fos = null;
                            String thumbnailPath = null;

                            try {
                                // Each name carries the current time in milliseconds between
                                // "thumbnails_" and ".jpg".
                                File file = new File(dir, "thumbnails_" + System.currentTimeMillis() + ".jpg");
                                fos = new FileOutputStream(file);
                                fos.write(baos.toByteArray());
                                fos.flush();
                                // Set only after the write succeeds, so an IOException leaves it
                                // null and the callback below reports null.
                                thumbnailPath = file.getAbsolutePath();
                            } catch (IOException e) {
                                // The failure is only printed here, and the caller learns of it
                                // from the null path.
                                e.printStackTrace();
                            } finally {
                                // Both streams are closed whether or not writing failed.
                                PictureFileUtils.close(fos);
                                PictureFileUtils.close(baos);
                            }

                            if (call != null) {
                                call.onCallback(videoPath, thumbnailPath);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            if (call != null) {
                                // A cleared or failed load reports an empty string rather than
                                // null, unlike a failed file write.
                                call.onCallback(videoPath, "");
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (call != null) {
                                call.onCallback(videoPath, "");
                            }
                        }
                    });
        }
    }

    // --- 辅助和适配器内部类 ---

    /** 权限拒绝对话框监听器：当应用权限被拒绝时显示提示对话框并引导用户到系统设置 */
    public static class PermissionDeniedDialogListener implements OnPermissionDeniedListener {
        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
            String content = "lack of storage permissions\nMay result in the inability to access audio, media content and files on your device";

            // Only the first requested permission decides the message, so the array must hold at
            // least one entry or indexing it throws. Camera and audio get their own text, and
            // anything else keeps the storage message.
            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                content = "lack of camera permission\nMay result in the inability to use the camera function";
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                content = "lack of audio permission\nMay result in the inability to access audio, media content and files on your device";
            }

            final RemindDialog dialog = RemindDialog.buildDialog(fragment.getContext(), content);
            dialog.setButtonText("to set");
            dialog.setButtonTextColor(0xff7D7DFF);
            dialog.setContentTextColor(0xff333333);

            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the system settings screen through PermissionUtil with the fragment
                    // and requestCode, then closes the dialog.
                    PermissionUtil.goIntentSetting(fragment, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /** 创建打开图片选择器的预设*/
    public static PictureSelectionModel openImageSelector(Context context, int maxSelectNum, List<LocalMedia> selectedLocalMedias) {
        // 选择图片，裁剪
        return buildSelectionModel(context, SelectMimeType.ofImage(), maxSelectNum, 1, true, true, selectedLocalMedias);
    }

    /**
     * 构建PictureSelectionModel的核心方法。
     * 接收配置参数以构建并返回一个选择器模型。
     *
     * @param mediaType                  期望选择的媒体类型 (图片/视频)
     * @param maxSelectNum               最大选择数量
     * @param maxVideoSelectNum          视频最大选择数量
     * @param enableCropAndCompress      是否启用裁剪
     * @param freeStyleCrop              是否使用自由比例裁剪
     * @param selectedLocalMedias        已选中的媒体，可为 null
     * @return 配置好的 PictureSelectionModel 实例
     */
    public static PictureSelectionModel buildSelectionModel(
            Context context,
            int mediaType,
            int maxSelectNum,
            int maxVideoSelectNum,
            boolean enableCropAndCompress,
            boolean freeStyleCrop,
            List<LocalMedia> selectedLocalMedias
    ) {
        // Each call builds new engine, listener and option objects, so separate selector sessions
        // share nothing but the folders on disk. The crop engine exists only when
        // enableCropAndCompress is true, while the compress engine is set in both cases.
        // freeStyleCrop feeds ImageCropEngine and is also passed as ignoreAspectRatio for the edit
        // options.
        PictureSelectionModel pictureSelectionModelObj = PictureSelector.create(context)
                .openGallery(mediaType)
                .setSelectorUIStyle(createSelectorStyle(context))
                .setImageEngine(FrameItem.getImageEngine())
                .setVideoPlayerEngine(null)
                .setCropEngine(enableCropAndCompress ? new ImageCropEngine(context, freeStyleCrop) : null)
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(new PermissionDeniedDialogListener())
                .setVideoThumbnailListener(new VideoThumbnailListener(getThumbnailDir(context)))
                .setEditMediaInterceptListener(new MediaEditInterceptor(getCropOutputDir(context), createCropOptions(context, freeStyleCrop)))
                // (not in the served pictureselector 3.11.1) .setEditVideoInterceptListener(new VideoEditInterceptor(getCropOutputDir(context)))
                // (not in the served pictureselector 3.11.1) .setVideoCompressEngine(new CustomVideoCompressEngine()) // 设置自定义视频压缩引擎
                .isPageSyncAlbumCount(true) // 设置页面同步相册图片数量
                .setSelectionMode(SelectModeConfig.MULTIPLE) // 设置选择模式为多选
                .setLanguage(2) // 设置界面语言
                .setOutputCameraDir(getSandboxDir(context)) // 设置相机拍摄的图片/视频输出目录
                .setQuerySandboxDir(getSandboxDir(context)) // 设置沙盒目录，用于文件管理沙盒目录调整
                .isDisplayTimeAxis(true) // 显示时间轴
                .isOriginalControl(false) // 不开启原图功能
                .isDisplayCamera(true) // 显示相机入口
                .setSkipCropMimeType(getSkipCropMimeTypes()) // 设置跳过裁剪的 MIME 类型
                .isFastSlidingSelect(true) // 开启图片快速滑动选择
                .isWithSelectVideoImage(true) // 图片和视频是否可以同选
                .isPreviewFullScreenMode(true) // 设置是否为全屏预览模式
                .isVideoPauseResumePlay(true) // 视频支持暂停和恢复播放
                .isPreviewZoomEffect(true)  // 图片预览是否开启缩放效果
                .isPreviewImage(true)  // 图片预览是否显示
                .isPreviewVideo(true) // 是否预览视频
                .isPreviewAudio(false) // 是否预览音频
                .isMaxSelectEnabledMask(true) // 是否开启最大选择数量时选择按钮蒙层效果
                .isDirectReturnSingle(true)   // 单选直接返回
                .setMaxSelectNum(maxSelectNum) // 最大选择数量
                .setMaxVideoSelectNum(maxVideoSelectNum) // 视频最大选择数量
                .setRecordVideoMaxSecond(15) // 录制视频最大时长
                .setRecordVideoMinSecond(1) // 录制视频最小时长
                .setFilterVideoMaxSecond(180) // 设置过滤视频最大时长
                .setFilterVideoMinSecond(1) // 设置过滤视频最小时长
                // (not in the served pictureselector 3.11.1) .setCropVideoWhenOverMaxDuration(true) // 视频超过最大时长时进行裁剪
                .setSelectMaxDurationSecond(15) // 可选视频的最大时长
                .isLoopAutoVideoPlay(true)  // 是否循环播放
                .isGif(false); // 不支持gif选择

        // A null or empty list leaves the library's default selection untouched.
        if (selectedLocalMedias != null && !selectedLocalMedias.isEmpty())
            pictureSelectionModelObj.setSelectedData(selectedLocalMedias);

        return pictureSelectionModelObj;
    }

    /** 创建单张图片选择（裁剪）的预设 */
    public static PictureSelectionModel openSingleImageSelector(Context context) {
        // Selects a single image with no video slots, turns cropping on with a fixed 1:1 ratio,
        // and preselects nothing.
        return buildSelectionModel(context, SelectMimeType.ofImage(), 1, 0, true, false, null);
    }

    /** 获取视频缩略图目录，外部存储不可用时返回空字符串 */
    public static String getThumbnailDir(Context context) {
        // A null external files directory leaves the result as an empty string.
        File cacheDir = context.getExternalFilesDir("");
        String thumbnailDir = "";
        if (cacheDir != null) {
            File thumbnailDirFile = new File(cacheDir.getAbsolutePath(), "Thumbnail");
            if (!thumbnailDirFile.exists()) {
                // 如果目录不存在，则创建它
                thumbnailDirFile.mkdirs();
            }
            // 获取Thumbnail目录的绝对路径并赋值给thumbnailDir
            thumbnailDir = thumbnailDirFile.getAbsolutePath() + File.separator;
        }
        return thumbnailDir;
    }

    /** 获取裁剪输出目录（Sandbox） */
    public static String getCropOutputDir(Context context) {
        // Returns "" when getExternalFilesDir returns null, like getSandboxDir.
        File externalFilesDir = context.getExternalFilesDir("");
        if (externalFilesDir == null) {
            return "";
        }
        // Uses the same Sandbox folder as getSandboxDir, so crop and edit output lands beside
        // camera output.
        File outCacheFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!outCacheFile.exists()) {
            // 如果目录不存在，则创建它
            outCacheFile.mkdirs();
        }
        return outCacheFile.getAbsolutePath() + File.separator;
    }

    /**
     * 创建选择器界面样式（标题栏、底部栏和主界面）
     */
    public static PictureSelectorStyle createSelectorStyle(Context context) {
        // Colours are resolved against the given context at build time, so a later theme change
        // does not update a style that was already built.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, ResIdsSetOne.backgroundColor));
        titleBarStyle.setTitleDrawableRightResource(ResourceIdsPrimary.titleRightDrawableRes);
        titleBarStyle.setTitleLeftBackResource(ResourceIdsPrimary.titleLeftBackRes);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, ResIdsSetOne.textColor));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, ResIdsSetOne.textColor));
        titleBarStyle.setDisplayTitleBarLine(true);

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, ResIdsSetOne.bottomBarColor));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, ResIdsSetOne.textColor));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, ResIdsSetOne.textColor));
        // The later of the two setBottomPreviewSelectTextColor calls wins, leaving
        // selectedTextColor in place.
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, ResIdsSetOne.selectedTextColor));
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, ResIdsSetOne.textColor));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, ResIdsSetOne.textColor));

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        // The status bar colour comes from the textColor resource, not the background one.
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, ResIdsSetOne.textColor));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, ResIdsSetOne.textColor));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, ResIdsSetOne.selectedTextColor));
        selectMainStyle.setPreviewSelectBackground(ResIdsSetThree.previewSelectBackground);
        // The checkbox background comes from the picture library's own drawable, not from the
        // app's resource sets.
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, ResIdsSetOne.backgroundColor));

        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        return selectorStyle;
    }

    /** 创建打开视频选择器的预设*/
    public static PictureSelectionModel openVideoSelector(Context context, int maxSelectNum, int maxVideoSelectNum, List<LocalMedia> selectedLocalMedias) {
        // 选择视频，不裁剪
        return buildSelectionModel(context, SelectMimeType.ofVideo(), maxSelectNum, maxVideoSelectNum, false, false, selectedLocalMedias);
    }
}
