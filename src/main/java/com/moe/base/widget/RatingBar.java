/*
 * Draws each star from one reusable path, grey first and then the gold fill clipped to the filled
 * share of its width. A touch maps its x position to a whole star, previews that star while the
 * finger moves and reports it when the finger lifts.
 */
package com.moe.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars showing a score out of the star count (five): whole stars are filled, a
 * fraction fills part of the next star. With a listener set, touching a star sets the score to
 * that star and tells the listener.
 */
public class RatingBar extends View {

    /** Told of the whole-star score picked by touch. */
    public interface OnRatingBarListener {
        void onRatingChanged(int score);
    }

    private final int starCount = 5;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpacing;
    private float score;
    private OnRatingBarListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Star size is 14dp and the gap 3dp, in pixels; at density 2 that is 28 and 6 px.
        starSize = Math.round(14 * density);
        starSpacing = Math.round(3 * density);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setScore(float score) {
        // Clamps to 0..starCount, so -1 becomes 0 and 7 becomes 5, then redraws.
        this.score = Math.max(0f, Math.min(starCount, score));
        invalidate();
    }

    public void setScore(int score) {
        setScore((float) score);
    }

    public void setRatingBarListener(OnRatingBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural width is five stars plus four gaps: at density 2, 5*28 + 4*6 = 164 px plus
        // padding, and resolveSize lets the parent's spec cap or replace it.
        int width = getPaddingLeft() + getPaddingRight() + starCount * starSize + (starCount - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stars shrink to the content height when the view is shorter than starSize, but their
        // left edges still step by starSize + starSpacing.
        float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        float top = getPaddingTop();
        for (int i = 0; i < starCount; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // Share of star i to fill: a score of 2.5 gives 1, 1, 0.5, 0, 0, and the clip keeps
            // only that share of the star's width, counted from the left.
            float filled = Math.max(0f, Math.min(1f, score - i));
            if (filled > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + size * filled, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten points alternate between the outer and inner radius, 36 degrees apart, starting
        // straight up at minus 90 degrees.
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float radius = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (p == 0) starPath.moveTo(x, y); else starPath.lineTo(x, y);
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || !isEnabled()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star slot is starSize + starSpacing wide, so with 28 and 6 px a touch at x = 70
            // gives 70/34 = 2, plus 1, star 3; the clamp keeps touches outside the row on star 1
            // or 5.
            int star = (int) (x / (starSize + starSpacing)) + 1;
            star = Math.max(1, Math.min(starCount, star));
            setScore(star);
            if (action == MotionEvent.ACTION_UP) listener.onRatingChanged(star);
        }
        return true;
    }
}
