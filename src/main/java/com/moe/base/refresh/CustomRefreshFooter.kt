package com.moe.base.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * The load-more footer every SmartRefreshLayout in the app gets by default. A screen may also give
 * the footer its own load-more action (the category page moves on to the next category): once
 * enabled, the action runs when the user lets go of the footer after pulling at least
 * preloadCount percent of its height.
 */
class CustomRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsFooter(context, attrs) {

    private var enableLoadMore = false
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var preloadCount = 100
    private var pulledPercent = 0f

    fun setEnableLoadMore(enable: Boolean) {
        enableLoadMore = enable
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        onLoadMoreListener = listener
    }

    fun setPreloadCount(percent: Int) {
        preloadCount = percent
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        if (isDragging) pulledPercent = percent
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        super.onReleased(refreshLayout, height, maxDragHeight)
        if (enableLoadMore && pulledPercent * 100 >= preloadCount) {
            onLoadMoreListener?.onLoadMore(refreshLayout)
        }
        pulledPercent = 0f
    }
}
