/*
 * App bar behavior that changes how nested scrolling ends and lets a new touch cut off a running
 * fling. Three public flags carry state between callbacks. A touch pre-scroll clears snappable, a
 * nested fling sets it again, and a non-touch pre-scroll sets flingPending. The next intercepted
 * touch copies flingPending into scrollBlocked, which stops nested scroll and pre-scroll from
 * reaching the parent behavior. onStopNestedScroll picks the scroll type it reports to the parent,
 * then clears both flags.
 */
package com.moe.koutlet.util.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class SnapAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public boolean snappable = true; //是否结束拖动抬手后开始滑动
    public boolean flingPending = false; //用户想要快速滑动的标志
    public boolean scrollBlocked = false; //是否阻止嵌套滚动

    public SnapAppBarLayoutBehavior() {
    }

    public SnapAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads a named field declared on the class two levels above obj's runtime class, so the
     * result depends on inheritance depth: a subclass of this behavior would search a different
     * class. Any failure, such as a missing field or a null superclass, prints the stack trace and
     * yields null.
     */
    public final Object readSuperField(Object obj, String field) {
        Object retValue = null;
        try {
            //The field is not exposed, so read it by reflection from the grandparent class
            Class<?> grandparentClass = obj.getClass().getSuperclass().getSuperclass();
            Field declaredField = grandparentClass.getDeclaredField(field);
            declaredField.setAccessible(true);
            retValue = declaredField.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Recomputed on every intercepted event, so scrolling is blocked only while a non-touch
        // pre-scroll has happened since the last stop.
        scrollBlocked = false;
        if (flingPending) scrollBlocked = true;

        // A new press halts whatever the parent's scroller is animating; nothing happens if
        // reflection returns null or a value of another type.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object value = readSuperField(this,"mScroller");
            if (value != null) {
                if (value instanceof OverScroller) {
                    OverScroller scroller = (OverScroller) value;
                    scroller.abortAnimation();
                }
            }
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        snappable = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, float velocityX, float velocityY) {
        // Returning false leaves the fling unconsumed here, so the scrolling child still receives
        // it.
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!scrollBlocked)
            super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // A touch drag clears snappable until a later onNestedFling sets it back; a non-touch
        // pre-scroll marks a fling as pending.
        if (type == ViewCompat.TYPE_TOUCH) {
            snappable = false;
        }
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            flingPending = true;
        }
        if (!scrollBlocked)
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View view, int type) {
        // Reported type: if snappable is false, or the stop is a touch stop, the parent gets
        // NON_TOUCH; only a non-touch stop with snappable true is passed on as TOUCH.
        if (!snappable) {//触摸拖动后未发生fling，按非触摸类型结束
            super.onStopNestedScroll(coordinatorLayout, abl, view, ViewCompat.TYPE_NON_TOUCH);
        } else if (type == ViewCompat.TYPE_TOUCH) {
            super.onStopNestedScroll(coordinatorLayout, abl, view, ViewCompat.TYPE_NON_TOUCH);
        } else {//非触摸结束时按触摸类型结束
            super.onStopNestedScroll(coordinatorLayout, abl, view, ViewCompat.TYPE_TOUCH);
        }

        // Clearing both flags ends the block, so the next intercepted touch starts unblocked.
        flingPending = false;
        scrollBlocked = false;
    }
}
