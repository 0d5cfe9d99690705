/*
 * Recycler view that keeps the slop-based interception of its parent class but ignores every child
 * request to disallow interception, so it can still take over a gesture a child started.
 */
package com.moe.koutlet.util.viewpager;

import android.content.Context;
import android.util.AttributeSet;

public class RootRecyclerView extends BetterRecyclerView {

    public RootRecyclerView(Context context) {
        this(context,null);
    }

    public RootRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RootRecyclerView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }
    /**
     * 忽略子View禁止拦截触摸事件的请求
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
