package com.moe.koutlet.user

import app.databinding.FormBinding
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.jobs.JobsBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** An account without a password is refused on the login form with the password tip, and nothing is sent. */
class LoginPasswordCheckTest : JobsBase() {

    @Test
    fun accountWithoutPasswordIsRefused() {
        logout()
        val screen = open(LoginActivity::class.java)
        val form = binding<FormBinding>(screen)
        form.searchInput.setText("demo@example.com")
        clearToasts()
        tap(form.subtitleText)
        assertEquals(s(StringIds.emptyPasswordTip), toast())
        assertFalse(screen.isFinishing)
        assertFalse(Const.loginState.value)
    }
}
