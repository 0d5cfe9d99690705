/*
 * Recycler view that decides for itself when a move should let the superclass take over the
 * gesture. Down and pointer-down events record the active pointer and its rounded start point, and
 * lifting the active pointer hands tracking to another finger. On a move, interception is offered
 * to the superclass only once the drag along a scrollable axis passes touchSlop and outweighs the
 * other axis. setScrollingTouchSlop keeps touchSlop in step with the slop the superclass is given.
 */
package com.moe.koutlet.util.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {
    /**
     * Distance in pixels a move must strictly exceed before interception is offered; every
     * constructor sets it to the default scaled slop.
     */
    public int touchSlop;
    /**
     * Rounded start position of the active pointer, reset on each down, pointer-down, or lift of
     * the active pointer.
     */
    public int initialX;
    public int initialY;
    public int activePointerId;

    public BetterRecyclerView(@NonNull Context context) {
        super(context);
        initTouchSlop();
    }

    public BetterRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public BetterRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchSlop();
    }

    private void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * 仅当移动方向可滚动且距离超过touchSlop时才拦截滑动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both reads dereference the layout manager, so one must be set before touches arrive.
        boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
        boolean canScrollVertically = getLayoutManager().canScrollVertically();

        final int action = ev.getActionMasked();
        final int actionIndex = ev.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel, for example 10.6 becomes 11.
                initialX = (int) (ev.getX() + 0.5f);
                initialY = (int) (ev.getY() + 0.5f);
                return super.onInterceptTouchEvent(ev);

            case MotionEvent.ACTION_POINTER_DOWN:
                // The new finger becomes the tracked pointer, and its own position becomes the new
                // origin.
                activePointerId = ev.getPointerId(actionIndex);
                initialX = (int) (ev.getX(actionIndex) + 0.5f);
                initialY = (int) (ev.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(ev);

            case MotionEvent.ACTION_POINTER_UP:
                if (ev.getPointerId(actionIndex) == activePointerId) {
                    // The other pointer takes over: index 1 if the lifted pointer was at index 0,
                    // otherwise index 0. Its current position becomes the new origin, so distance
                    // is measured again from there.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newIndex);
                    initialX = (int) (ev.getX(newIndex) + 0.5f);
                    initialY = (int) (ev.getY(newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(ev);

            case MotionEvent.ACTION_MOVE: {
                final int index = ev.findPointerIndex(activePointerId);
                // The tracked id is absent from this event, so interception is refused.
                if (index < 0) {
                    Log.e("RecyclerView", "Error processing scroll; pointer index for id "
                            + activePointerId + " not found. Did any MotionEvents get skipped?");
                    return false;
                }

                final int x = (int) (ev.getX(index) + 0.5f);
                final int y = (int) (ev.getY(index) + 0.5f);
                final int dx = x - initialX;
                final int dy = y - initialY;

                // Thresholds apply only before a drag has begun; while dragging, this case block
                // falls through to default.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    boolean startScroll = false;

                    // Example for a horizontal list with touchSlop 8: dx 12 and dy 5 starts a
                    // scroll; dx 12 and dy 12 does not, since neither axis strictly dominates.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        startScroll = true;
                    }

                    if (startScroll) {
                        return super.onInterceptTouchEvent(ev);
                    }
                    return false;
                }

            }
            // Also reached from a move while already dragging.
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // An unknown constant logs a warning and leaves touchSlop unchanged, but the call still
        // goes to the superclass.
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                Log.w("RecyclerView", "setScrollingTouchSlop(): bad argument constant "
                        + slopConstant + "; using default value");
        }
        super.setScrollingTouchSlop(slopConstant);
    }
}
