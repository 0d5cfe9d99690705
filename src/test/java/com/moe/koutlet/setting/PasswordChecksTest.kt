package com.moe.koutlet.setting

import android.widget.EditText
import com.moe.koutlet.R
import com.moe.koutlet.jobs.JobsBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A new password is sent only when both fields are filled and equal; each gap gets its own tip. */
class PasswordChecksTest : JobsBase() {

    @Test
    fun newPasswordNeedsBothFieldsEqual() {
        val screen = open(ChangePasswordActivity::class.java)
        val form = screen.binding.primaryView
        val first = form.findViewById<EditText>(R.id.et_new_password)
        val second = form.findViewById<EditText>(R.id.et_confirm_password)
        val submit = form.findViewById<android.view.View>(R.id.tv_submit)

        clearToasts()
        tap(submit)
        assertEquals(s(R.string.toast_input_new_password), toast())

        first.setText("newpass77")
        tap(submit)
        assertEquals(s(R.string.toast_input_confirm_password), toast())

        second.setText("newpass78")
        tap(submit)
        assertEquals(s(R.string.toast_password_mismatch), toast())
        assertFalse(screen.isFinishing)
    }
}
