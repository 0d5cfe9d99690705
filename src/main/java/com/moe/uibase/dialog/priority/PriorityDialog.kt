/*
 * Contract for a queued dialog: show it, report if it is showing, signal its dismissal; the tag
 * defaults to null.
 */
package com.moe.uibase.dialog.priority

import androidx.fragment.app.FragmentManager

interface PriorityDialog {


    fun getDialogTag(): String? {
        return null
    }

    fun isShowing(): Boolean

    fun showDialog(fragmentManager: FragmentManager?, tag: String?)

    fun setOnDialogDismiss(callback: () -> Unit)
}
