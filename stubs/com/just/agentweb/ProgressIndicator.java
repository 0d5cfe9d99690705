// Part of the AgentWeb stand-in (AgentWeb is not served): the thin progress bar at the top of the
// web view, shown while a page loads and hidden at 100%.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

class ProgressIndicator extends View {
    private final Paint paint = new Paint();
    private int progress;

    ProgressIndicator(Context context, int color) {
        super(context);
        paint.setColor(color);
    }

    void setProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        setVisibility(progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
