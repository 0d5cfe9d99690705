/*
 * Wraps a dialog with a priority so the manager's queue can order it and learn of its dismissal.
 */
package com.moe.uibase.dialog.priority

import android.os.SystemClock
import androidx.fragment.app.FragmentManager

/**
 * dialog 优先级封装类
 */
class PriorityDialogWrapper(val dialog: PriorityDialog, val priority: Int) :
    Comparable<PriorityDialogWrapper> {

    //用于避免优先级相同时的冲突
    private val createdAt = SystemClock.elapsedRealtimeNanos()

    init {
        // The lambda reads dismissCallback at dismissal time, so a callback the manager sets later
        // is the one that runs.
        dialog.setOnDialogDismiss {
            dismissCallback?.invoke()
        }
    }

    private var dismissCallback: (() -> Unit)? = null

    override fun compareTo(other: PriorityDialogWrapper): Int {
        return if (priority == other.priority) {
            createdAt.compareTo(other.createdAt)
        } else {
            // Example: priority 1 against 3 gives -2, so the priority-1 dialog is polled first.
            priority - other.priority
        }
    }

    fun getDialogTag(): String? {
        return dialog.getDialogTag()
    }

    fun isDialogShowing(): Boolean {
        return dialog.isShowing()
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    fun show(fragmentManager: FragmentManager?, tag: String?) {
        dialog.showDialog(fragmentManager, tag)
    }
}
