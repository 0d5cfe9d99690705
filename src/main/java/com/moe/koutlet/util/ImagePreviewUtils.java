/*
 * Opens full-screen previews, either of image URL strings through PreviewActivity or of local
 * media through the PictureSelector library. The three URL methods differ only in whether video
 * options are given and whether an ActivityResultLauncher receives the result. The local media
 * path uses the shared FrameItem image engine and English text.
 */
package com.moe.koutlet.util;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.moe.koutlet.base.PreviewActivity;
import com.moe.koutlet.pictureselector.FrameItem;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewUtils {
    public static void previewImages(Context context, List<String> urls, int position) {
        // Empty video cover and tag, with list position -1, are passed as the default options.
        PreviewActivity.start(context, urls, position, "", "", -1);
    }

    public static void previewImagesWithOptions(Context context, List<String> urls, int position, String videoCover, String videoTag, int videoPosInList) {
        PreviewActivity.start(context, urls, position, videoCover, videoTag, videoPosInList);
    }

    public static void previewImagesForResult(Context context, List<String> urls, int position, String videoCover, String videoTag, int videoPosInList, ActivityResultLauncher<Intent> launcher) {
        PreviewActivity.startForResult(context, urls, position, videoCover, videoTag, videoPosInList, launcher);
    }

    public static void previewLocalMedia(Context context, List<LocalMedia> urls, int position) {
        // The list is cast to ArrayList, so callers must pass an ArrayList; any other List
        // implementation throws ClassCastException here. The false argument is passed unchanged to
        // startActivityPreview.
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(FrameItem.getImageEngine())
                .setLanguage(LanguageConfig.ENGLISH)
                .isPreviewFullScreenMode(true)
                .startActivityPreview(position, false, (ArrayList<LocalMedia>) urls);
    }
}
