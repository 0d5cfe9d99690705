// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): what a click or check callback receives.
package cn.leo.paging_ktx.ext

import android.view.View
import cn.leo.paging_ktx.simple.SimplePagingAdapter

open class EventData<T>(
    val adapter: SimplePagingAdapter,
    val position: Int,
    val data: T,
    val view: View,
) {
    @get:JvmName("item")
    val item: T get() = data

    @Suppress("UNCHECKED_CAST")
    fun <R> getItem(): R = data as R
}

/** The check callback's event: the row plus the adapter's check totals after the change. */
class CheckedEventData<T>(
    adapter: SimplePagingAdapter,
    position: Int,
    data: T,
    view: View,
    val isChecked: Boolean,
    val isAllChecked: Boolean,
    val checkedCount: Int,
) : EventData<T>(adapter, position, data, view)

/** Another name the code uses for a click event. */
typealias ItemClickEvent = EventData<*>
