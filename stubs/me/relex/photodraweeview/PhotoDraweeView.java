// Stand-in for PhotoDraweeView's me.relex.photodraweeview.PhotoDraweeView (the library is not served).
// A Fresco SimpleDraweeView that can be zoomed with two fingers or a double tap (1x to 3x) and
// panned while zoomed; update(w, h) gives it the decoded image size so panning stops at the edges.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    /**
     * The scale limits are fixed in this stub, whereas the library's PhotoDraweeView has setters
     * for the minimum, medium and maximum scale.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private int imageWidth = -1;
    private int imageHeight = -1;
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                drawMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkBounds();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= MIN_SCALE) return false;
                // Panning here stops when the finger lifts, because this stub has no fling
                // handling; the library carries a fling on with an animated scroll.
                drawMatrix.postTranslate(-dx, -dy);
                checkBounds();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
                // In this stub the zoom jumps straight to the target, whereas the library animates
                // a double-tap zoom.
                setScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** The decoded image size; the zoom is reset. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        reset();
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float newScale, float focalX, float focalY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        float factor = target / scale;
        scale = target;
        drawMatrix.postScale(factor, factor, focalX, focalY);
        checkBounds();
    }

    public void reset() {
        scale = 1f;
        drawMatrix.reset();
        invalidate();
    }

    private RectF baseRect() {
        float w = getWidth();
        float h = getHeight();
        if (imageWidth > 0 && imageHeight > 0 && w > 0 && h > 0) {
            float fit = Math.min(w / imageWidth, h / imageHeight);
            float dw = imageWidth * fit;
            float dh = imageHeight * fit;
            return new RectF((w - dw) / 2f, (h - dh) / 2f, (w + dw) / 2f, (h + dh) / 2f);
        }
        return new RectF(0, 0, w, h);
    }

    private void checkBounds() {
        displayRect.set(baseRect());
        drawMatrix.mapRect(displayRect);
        float w = getWidth();
        float h = getHeight();
        float dx = 0;
        float dy = 0;
        if (displayRect.width() <= w) {
            dx = (w - displayRect.width()) / 2f - displayRect.left;
        } else if (displayRect.left > 0) {
            dx = -displayRect.left;
        } else if (displayRect.right < w) {
            dx = w - displayRect.right;
        }
        if (displayRect.height() <= h) {
            dy = (h - displayRect.height()) / 2f - displayRect.top;
        } else if (displayRect.top > 0) {
            dy = -displayRect.top;
        } else if (displayRect.bottom < h) {
            dy = h - displayRect.bottom;
        }
        drawMatrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && scale <= MIN_SCALE) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(drawMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
