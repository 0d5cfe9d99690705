/*
 * Gives the picture selector one shared ImageEngine, built on first request. Each of its calls
 * first checks through canLoad that the context can still take a Glide request, and otherwise does
 * nothing; loads that pass a size ask Glide for that size rather than the view's.
 */
package com.moe.koutlet.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Holds the picture selector's image engine (PictureSelectorHelper and ImagePreviewUtils hand it to
 * setImageEngine): album, grid and preview images are loaded with Glide, as the crop engines beside
 * it do.
 */
public final class FrameItem {
    /**
     * Created lazily by getImageEngine and kept from then on.
     */
    private static ImageEngine imageEngine;

    private FrameItem() {
    }

    /**
     * Synchronized so that two threads asking at the same time get the same engine.
     */
    public static synchronized ImageEngine getImageEngine() {
        if (imageEngine == null) imageEngine = new GlideImageEngine();
        return imageEngine;
    }

    private static boolean canLoad(Context context) {
        // Glide.with throws on a destroyed Activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context that is not an Activity counts as usable when it is not null.
        return context != null;
    }

    private static final class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) return;
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!canLoad(context)) return;
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) return;
            // Album covers are decoded as bitmaps at 180 by 180, then scaled by sizeMultiplier 0.5
            // to about 90 by 90 pixels, and cropped to fill the view.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) return;
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing, like resuming, is skipped for a finishing or destroyed Activity, since
            // Glide.with would throw there.
            if (canLoad(context)) Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            if (canLoad(context)) Glide.with(context).resumeRequests();
        }
    }
}
