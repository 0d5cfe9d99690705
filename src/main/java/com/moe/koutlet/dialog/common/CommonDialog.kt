package com.moe.koutlet.dialog.common

import android.content.Context

/**
 * The text-only confirm dialog (title, message, confirm and cancel) built the chained way the
 * order screens write it; it is NewCommonDialog with a title header instead of an icon.
 */
class CommonDialog(context: Context) {
    private val dialog = NewCommonDialog(context)

    fun setTitle(title: String) = apply { dialog.setDialogTitle(title) }

    fun setMessage(message: String) = apply { dialog.setMessage(message) }

    fun setConfirmText(confirmText: String) = apply { dialog.setConfirmText(confirmText) }

    fun setCancelText(cancelText: String) = apply { dialog.setCancelText(cancelText) }

    fun setConfirmListener(listener: Runnable) = apply { dialog.setConfirmCallback { listener.run() } }

    fun setCancelListener(listener: Runnable) = apply { dialog.setCancelCallback { listener.run() } }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
