// Stand-in for the uCrop fork's com.yalantis.ucrop.UCrop (the fork is not served). There is no crop
// screen: start/startEdit load the source through the image engine (or decode it), cut the largest
// centred area of the requested aspect ratio (the whole image for a free ratio), scale it into the
// max result size, write it as JPEG at the compression quality to the destination and hand the
// result to the fragment's onActivityResult, with the extras the real crop screen returns.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = EXTRA_PREFIX + ".OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = EXTRA_PREFIX + ".OffsetY";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private int maxWidth;
    private int maxHeight;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination, null);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        options.withAspectRatio(x, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        run(activity, fragment, requestCode);
    }

    public void start(Context context, Fragment fragment) {
        run(context, fragment, REQUEST_CROP);
    }

    /** The fork's edit entry: the same cut as start. */
    public void startEdit(Activity activity, Fragment fragment, int requestCode) {
        run(activity, fragment, requestCode);
    }

    private void run(Context context, Fragment fragment, int requestCode) {
        Handler main = new Handler(Looper.getMainLooper());
        // A maxBitmapSize below 2048 is raised to 2048 here, while the library decodes within the
        // size it is given.
        int decodeMax = options.maxBitmapSize > 0 ? Math.max(options.maxBitmapSize, 2048) : 2048;
        if (imageEngine != null) {
            imageEngine.loadImage(context, source, decodeMax, decodeMax,
                    bitmap -> new Thread(() -> finish(context, fragment, requestCode, bitmap, main)).start());
        } else {
            // Without an image engine the source is decoded at full size, because decode takes no
            // size bound, while the library samples it down to the max bitmap size.
            new Thread(() -> finish(context, fragment, requestCode, decode(context), main)).start();
        }
    }

    private Bitmap decode(Context context) {
        try (InputStream in = open(context, source)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static InputStream open(Context context, Uri uri) throws java.io.IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri);
    }

    private void finish(Context context, Fragment fragment, int requestCode, Bitmap bitmap, Handler main) {
        Intent data = new Intent();
        int resultCode;
        try {
            if (bitmap == null) throw new IllegalStateException("source image could not be read: " + source);
            Rect area = cropArea(bitmap.getWidth(), bitmap.getHeight());
            Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
            float scale = 1f;
            if (maxWidth > 0 && maxHeight > 0) {
                scale = Math.min(1f, Math.min(maxWidth / (float) cropped.getWidth(), maxHeight / (float) cropped.getHeight()));
            }
            if (scale < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                        Math.max(1, Math.round(cropped.getHeight() * scale)), true);
            }
            try (OutputStream out = "file".equals(destination.getScheme())
                    ? new FileOutputStream(destination.getPath())
                    : context.getContentResolver().openOutputStream(destination)) {
                if (out == null) throw new IllegalStateException("destination could not be opened: " + destination);
                cropped.compress(Bitmap.CompressFormat.JPEG, options.compressionQuality, out);
            }
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            data.putExtra(MediaStore.EXTRA_OUTPUT, destination);
            data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropped.getWidth() / (float) cropped.getHeight());
            data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth());
            data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight());
            data.putExtra(EXTRA_OUTPUT_OFFSET_X, area.left);
            data.putExtra(EXTRA_OUTPUT_OFFSET_Y, area.top);
            resultCode = Activity.RESULT_OK;
        } catch (Throwable t) {
            data.putExtra(EXTRA_ERROR, t);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        main.post(() -> {
            // The result goes straight to fragment.onActivityResult, and only while the fragment
            // is added, instead of arriving as an activity result.
            if (fragment.isAdded()) fragment.onActivityResult(requestCode, code, data);
        });
    }

    private Rect cropArea(int width, int height) {
        float ratioX = options.aspectRatioX;
        float ratioY = options.aspectRatioY;
        if (ratioX <= 0 || ratioY <= 0 || options.freeStyleCropEnabled) {
            return new Rect(0, 0, width, height);
        }
        float target = ratioX / ratioY;
        int w = width;
        int h = Math.round(width / target);
        if (h > height) {
            h = height;
            w = Math.round(height * target);
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    /** The crop settings; the stand-in uses aspect ratio, free style, quality and bitmap size. */
    public static class Options {
        /**
         * The bundle only collects UI settings, and nothing in this stub reads it, so those
         * setters change nothing in the result, unlike the library, whose crop screen reads them.
         */
        private final Bundle bundle = new Bundle();
        float aspectRatioX;
        float aspectRatioY;
        boolean freeStyleCropEnabled;
        int compressionQuality = 90;
        int maxBitmapSize;

        public Bundle getOptionBundle() {
            return bundle;
        }

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }

        public void setCompressionQuality(int quality) {
            // Clamps to 0..100 here, while the library stores the value as given.
            compressionQuality = Math.max(0, Math.min(100, quality));
        }

        public void setMaxBitmapSize(int size) {
            maxBitmapSize = size;
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("HideBottomControls", hide);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("ShowCropGrid", show);
        }

        public void setCropOutputPathDir(String dir) {
            bundle.putString("CropOutputDir", dir);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("CropDragSmoothToCenter", smooth);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            bundle.putStringArray("SkipCropMimeType", mimeTypes);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean("ForbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("ForbidSkipMultipleCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("MaxScaleMultiplier", multiplier);
        }

        public void isDarkStatusBarBlack(boolean black) {
            bundle.putBoolean("DarkStatusBarBlack", black);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("ToolbarWidgetColor", color);
        }
    }
}
