// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): lets the app hand out the row views
// (for example from a view pool) instead of inflating each one.
package cn.leo.paging_ktx.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object LayoutInflaterInjector {
    private var viewProvider: ((parent: ViewGroup, layoutId: Int) -> View)? = null

    fun setViewProvider(provider: (parent: ViewGroup, layoutId: Int) -> View) {
        viewProvider = provider
    }

    fun inflate(parent: ViewGroup, layoutId: Int): View =
        viewProvider?.invoke(parent, layoutId) ?: LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
