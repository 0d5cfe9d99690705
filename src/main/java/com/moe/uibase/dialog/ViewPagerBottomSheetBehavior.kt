package com.moe.uibase.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom-sheet behavior of the sheets that hold a ViewPager, installed on the sheet view by from()
 * in place of the dialog's own, keeping its state and callbacks.
 */
class ViewPagerBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        /**
         * The behavior of [view], a child of a CoordinatorLayout; a plain BottomSheetBehavior set
         * there is replaced by this one in the same state, with its callbacks (a dialog's hide-to-
         * cancel among them).
         */
        @JvmStatic
        fun <V : View> from(view: V): ViewPagerBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            @Suppress("UNCHECKED_CAST")
            (params.behavior as? ViewPagerBottomSheetBehavior<V>)?.let { return it }
            val old = params.behavior as? BottomSheetBehavior<*>
            val behavior = ViewPagerBottomSheetBehavior<V>()
            if (old != null) {
                behavior.isHideable = old.isHideable
                behavior.peekHeight = old.peekHeight
                behavior.skipCollapsed = old.skipCollapsed
                behavior.state = old.state
                @Suppress("UNCHECKED_CAST")
                (BottomSheetBehavior::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
                    .get(old) as List<BottomSheetBehavior.BottomSheetCallback>).forEach { behavior.addBottomSheetCallback(it) }
            }
            params.behavior = behavior
            view.layoutParams = params
            return behavior
        }
    }
}
