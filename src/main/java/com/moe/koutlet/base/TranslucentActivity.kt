/*
 * Opens a transparent, edge-to-edge window. When extra_type is 1, it shows a dialog that neither
 * back nor an outside touch can close, and the dialog's callback finishes the activity. Any other
 * type, including a missing extra that reads as 0, shows only the empty translucent layout.
 */
package com.moe.koutlet.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.dialog.common.NewCommonDialog

class TranslucentActivity : BaseActivity() {
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        setContentView(LayoutRes.activity_translucent)
        type = intent.getIntExtra("extra_type", 0)
        if (type == 1) {
            val dialog = NewCommonDialog.createNonDismissableDialog(this){
                finish()
            }
            // Both calls keep the dialog open, so the only way out is through its own callback.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    companion object
}
