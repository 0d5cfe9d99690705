package com.moe.koutlet.util.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a ViewPager2 page. A mostly horizontal drag that this list can still scroll
 * stays with the list; other drags go back to the pager.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    private final int touchSlop;
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    boolean horizontal = Math.abs(dx) > Math.abs(dy);
                    boolean keep = horizontal
                            ? canScrollHorizontally(dx > 0 ? -1 : 1)
                            : canScrollVertically(dy > 0 ? -1 : 1);
                    getParent().requestDisallowInterceptTouchEvent(keep);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
