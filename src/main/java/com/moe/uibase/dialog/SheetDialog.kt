package com.moe.uibase.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The same themed sheet under the name the voucher sheet uses. */
typealias ThemedDialog = SheetDialog

/**
 * The app's bottom-sheet dialog in the given theme. The sheets set their own height, so the sheet
 * opens fully expanded and a drag down closes it instead of stopping half way.
 */
open class SheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    override fun onStart() {
        super.onStart()
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
