package com.moe.koutlet.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content and whose other children are a menu kept beside it,
 * off screen. A horizontal drag (to the left when leftSwipe is on, else to the right) slides the
 * menu into view; on release it opens if dragged past half of the menu width, else closes.
 * In iOS mode a touch on an open row only closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private boolean ios = true;
    private boolean leftSwipe = true;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean closingTouch;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIos(boolean ios) {
        this.ios = ios;
    }

    public void setLeftSwipe(boolean leftSwipe) {
        if (this.leftSwipe != leftSwipe) {
            this.leftSwipe = leftSwipe;
            scrollTo(0, 0);
            requestLayout();
        }
    }

    private boolean isOpen() {
        return getScrollX() != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (i == 0) {
                contentWidth = w;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                menuWidth += w;
            }
        }
        // Menu children take the content's height.
        int contentHeight = height;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight - lp.topMargin - lp.bottomMargin),
                            MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int top = getPaddingTop() + lp.topMargin;
            int w = child.getMeasuredWidth();
            if (i == 0) {
                child.layout(left + lp.leftMargin, top, left + lp.leftMargin + w, top + child.getMeasuredHeight());
                right = left + lp.leftMargin + w + lp.rightMargin;
                left = getPaddingLeft();
            } else if (leftSwipe) {
                child.layout(right + lp.leftMargin, top, right + lp.leftMargin + w, top + child.getMeasuredHeight());
                right += lp.leftMargin + w + lp.rightMargin;
            } else {
                left -= lp.rightMargin + w;
                child.layout(left, top, left + w, top + child.getMeasuredHeight());
                left -= lp.leftMargin;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                closingTouch = ios && isOpen();
                if (animator != null) animator.cancel();
                return closingTouch;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    lastX = ev.getX();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int target = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(clamp(target), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (closingTouch && !dragging) {
                    smoothScrollTo(0);
                } else {
                    smoothScrollTo(Math.abs(getScrollX()) > menuWidth / 2 ? clamp(leftSwipe ? menuWidth : -menuWidth) : 0);
                }
                dragging = false;
                closingTouch = false;
                return true;
            default:
                return true;
        }
    }

    private int clamp(int scroll) {
        return leftSwipe ? Math.max(0, Math.min(menuWidth, scroll)) : Math.max(-menuWidth, Math.min(0, scroll));
    }

    private void smoothScrollTo(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) return new MarginLayoutParams((MarginLayoutParams) p);
        return new MarginLayoutParams(p);
    }
}
