// Stand-in for RealtimeBlurView's com.github.mmin18.widget.RealtimeBlurView (the library is not
// served). Before each frame it draws what lies behind it in the window into a downsampled bitmap,
// blurs that bitmap with a box blur (three passes) and draws it scaled up, then the overlay colour.
// Attributes realtimeBlurRadius, realtimeDownsampleFactor and realtimeOverlayColor are read when the
// app declares them.
package com.github.mmin18.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {
    private float downsampleFactor = 4f;
    private int overlayColor = 0xAAFFFFFF;
    private float blurRadius;
    private Bitmap bitmapToBlur;
    private Bitmap blurredBitmap;
    private Canvas blurringCanvas;
    private boolean isRendering;
    private boolean dirty = true;
    private View decorView;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private int[] pixels;
    private int[] scratch;

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        String pkg = context.getPackageName();
        int radiusAttr = context.getResources().getIdentifier("realtimeBlurRadius", "attr", pkg);
        int downAttr = context.getResources().getIdentifier("realtimeDownsampleFactor", "attr", pkg);
        int colorAttr = context.getResources().getIdentifier("realtimeOverlayColor", "attr", pkg);
        if (radiusAttr == 0 && downAttr == 0 && colorAttr == 0) return;
        int[] ids = new int[]{radiusAttr, downAttr, colorAttr};
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            if (radiusAttr != 0) blurRadius = a.getDimension(0, blurRadius);
            if (downAttr != 0) downsampleFactor = a.getFloat(1, downsampleFactor);
            if (colorAttr != 0) overlayColor = a.getColor(2, overlayColor);
        } finally {
            a.recycle();
        }
    }

    public void setBlurRadius(float radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            dirty = true;
            invalidate();
        }
    }

    public void setDownsampleFactor(float factor) {
        if (factor <= 0) throw new IllegalArgumentException("Downsample factor must be greater than 0.");
        if (downsampleFactor != factor) {
            downsampleFactor = factor;
            dirty = true;
            releaseBitmap();
            invalidate();
        }
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (isShown() && prepare()) {
                int[] locations = new int[2];
                decorView.getLocationOnScreen(locations);
                int x = -locations[0];
                int y = -locations[1];
                getLocationOnScreen(locations);
                x += locations[0];
                y += locations[1];
                bitmapToBlur.eraseColor(overlayColor & 0xffffff);
                int rc = blurringCanvas.save();
                isRendering = true;
                try {
                    blurringCanvas.scale(1f * bitmapToBlur.getWidth() / getWidth(), 1f * bitmapToBlur.getHeight() / getHeight());
                    blurringCanvas.translate(-x, -y);
                    if (decorView.getBackground() != null) decorView.getBackground().draw(blurringCanvas);
                    decorView.draw(blurringCanvas);
                } catch (RuntimeException e) {
                    // a view that cannot draw off screen leaves the plain overlay
                } finally {
                    isRendering = false;
                    blurringCanvas.restoreToCount(rc);
                }
                blur();
                if (decorView != getRootView() || dirty) {
                    dirty = false;
                    invalidate();
                }
            }
            return true;
        }
    };

    private boolean prepare() {
        if (blurRadius == 0 || getWidth() == 0 || getHeight() == 0 || decorView == null) {
            releaseBitmap();
            return false;
        }
        float downsample = downsampleFactor;
        float radius = blurRadius / downsample;
        if (radius > 25) {
            downsample = downsample * radius / 25;
        }
        int scaledWidth = Math.max(1, (int) (getWidth() / downsample));
        int scaledHeight = Math.max(1, (int) (getHeight() / downsample));
        if (blurringCanvas == null || blurredBitmap == null || blurredBitmap.getWidth() != scaledWidth
                || blurredBitmap.getHeight() != scaledHeight) {
            releaseBitmap();
            bitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            blurringCanvas = new Canvas(bitmapToBlur);
            blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            pixels = new int[scaledWidth * scaledHeight];
            scratch = new int[scaledWidth * scaledHeight];
        }
        return true;
    }

    /**
     * This stub blurs on the CPU with three horizontal-then-vertical box-blur passes, unlike the
     * library, which hands the bitmap to RenderScript's intrinsic Gaussian blur, so the look is
     * close but not the same. The radius r is in pixels of the downsampled bitmap and is kept
     * between 1 and 25: with the default 10dp at density 2 (20px) and factor 4, r = 5.
     */
    private void blur() {
        int w = bitmapToBlur.getWidth();
        int h = bitmapToBlur.getHeight();
        int r = Math.max(1, Math.min(25, Math.round(blurRadius / downsampleFactor)));
        bitmapToBlur.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, scratch, w, h, r, true);
            boxBlur(scratch, pixels, w, h, r, false);
        }
        blurredBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int outer = horizontal ? h : w;
        int inner = horizontal ? w : h;
        for (int o = 0; o < outer; o++) {
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[index(o, Math.max(0, Math.min(inner - 1, i)), w, horizontal)];
                sa += c >>> 24;
                sr += (c >> 16) & 0xff;
                sg += (c >> 8) & 0xff;
                sb += c & 0xff;
            }
            int div = 2 * r + 1;
            for (int i = 0; i < inner; i++) {
                out[index(o, i, w, horizontal)] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                int add = in[index(o, Math.min(inner - 1, i + r + 1), w, horizontal)];
                int rem = in[index(o, Math.max(0, i - r), w, horizontal)];
                sa += (add >>> 24) - (rem >>> 24);
                sr += ((add >> 16) & 0xff) - ((rem >> 16) & 0xff);
                sg += ((add >> 8) & 0xff) - ((rem >> 8) & 0xff);
                sb += (add & 0xff) - (rem & 0xff);
            }
        }
    }

    private static int index(int outer, int inner, int w, boolean horizontal) {
        return horizontal ? outer * w + inner : inner * w + outer;
    }

    private void releaseBitmap() {
        if (bitmapToBlur != null) {
            bitmapToBlur.recycle();
            bitmapToBlur = null;
        }
        if (blurredBitmap != null) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
        blurringCanvas = null;
    }

    private View activityDecorView() {
        Context ctx = getContext();
        for (int i = 0; i < 4 && ctx != null && !(ctx instanceof Activity) && ctx instanceof ContextWrapper; i++) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (ctx instanceof Activity && ((Activity) ctx).getWindow() != null) {
            return ((Activity) ctx).getWindow().getDecorView();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        decorView = activityDecorView();
        if (decorView == null) decorView = getRootView();
        decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        releaseBitmap();
        super.onDetachedFromWindow();
    }

    /**
     * While the window is drawn into the blur source, this stub only leaves itself out, so views
     * drawn after it still land in the bitmap that gets blurred. The library instead throws out of
     * draw to stop the window drawing there, which keeps views above the blur view out of its
     * blur.
     */
    @Override
    public void draw(Canvas canvas) {
        // while the window is drawn into the blur source this view leaves itself out
        if (isRendering) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredBitmap != null) {
            srcRect.set(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight());
            dstRect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, paint);
        }
        canvas.drawColor(overlayColor == 0 ? Color.TRANSPARENT : overlayColor);
    }
}
