package com.moe.koutlet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text. With marquee on and text wider than the view, the text scrolls to the left
 * in a loop at marqueeSpeed dp per 100 ms; otherwise it is drawn as a plain TextView.
 */
public class MarqueeTextView extends AppCompatTextView {

    private boolean marquee;
    private float marqueeSpeed = 10f;
    private float offset;
    private long lastFrameTime;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }

    public boolean isMarquee() {
        return marquee;
    }

    public void setMarquee(boolean marquee) {
        this.marquee = marquee;
        offset = 0f;
        lastFrameTime = 0L;
        invalidate();
    }

    public float getMarqueeSpeed() {
        return marqueeSpeed;
    }

    public void setMarqueeSpeed(float marqueeSpeed) {
        this.marqueeSpeed = marqueeSpeed;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        offset = 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        float textWidth = getPaint().measureText(text, 0, text.length());
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (!marquee || textWidth <= available) {
            super.onDraw(canvas);
            return;
        }
        getPaint().setColor(getCurrentTextColor());
        getPaint().drawableState = getDrawableState();
        float gap = available / 3f;
        float loop = textWidth + gap;
        float baseline = getBaseline();
        float x = getCompoundPaddingLeft() - offset;
        canvas.save();
        canvas.clipRect(getCompoundPaddingLeft() + getScrollX(), 0,
                getWidth() - getCompoundPaddingRight() + getScrollX(), getHeight());
        canvas.drawText(text, 0, text.length(), x, baseline, getPaint());
        canvas.drawText(text, 0, text.length(), x + loop, baseline, getPaint());
        canvas.restore();

        long now = SystemClock.uptimeMillis();
        if (lastFrameTime != 0L) {
            float density = getResources().getDisplayMetrics().density;
            offset = (offset + marqueeSpeed * density * (now - lastFrameTime) / 100f) % loop;
        }
        lastFrameTime = now;
        postInvalidateOnAnimation();
    }
}
