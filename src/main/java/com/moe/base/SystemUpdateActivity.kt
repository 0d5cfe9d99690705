/*
 * Hosts a transparent screen that can draw beyond the system bar limits, and whose only job is to
 * show the system update dialog. The update text comes from the launching intent under
 * EXTRA_SYSTEM_UPDATE_CONTENT and is handed to SystemUpdateDialog.newInstance.
 */
package com.moe.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

class SystemUpdateActivity : FragmentActivity() {

    companion object {
        const val EXTRA_SYSTEM_UPDATE_CONTENT = "system_update_content"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(R.layout.activity_system_update)
        val systemUpdateContent = intent.getStringExtra(EXTRA_SYSTEM_UPDATE_CONTENT).orEmpty()
        // The dialog is shown only on first creation, because after recreation the fragment
        // manager restores the existing dialog and showing it again would stack a duplicate.
        if (savedInstanceState == null) show(systemUpdateContent)
    }

    private fun show(systemUpdateContent: String) {
        SystemUpdateDialog.newInstance(systemUpdateContent).show(supportFragmentManager, "SystemUpdateDialog")
    }

}
