package com.moe.koutlet.user

import android.content.Intent
import android.os.Looper
import app.databinding.EditFormBinding2
import com.moe.koutlet.StringIds
import com.moe.koutlet.jobs.JobsBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The appeal form takes an e-mail with dots and hyphens in its name and domain, then asks for a
 * mobile number of 10 to 13 characters before anything is sent.
 */
class AppealContactChecksTest : JobsBase() {

    @Test
    fun dottedEmailPassesAndMobileLengthIsChecked() {
        val screen = open(AppealBlockedAccountActivity::class.java,
            Intent(app, AppealBlockedAccountActivity::class.java).putExtra("ACCOUNT", "blocked@example.com").putExtra("NAME", "Blocked"))
        val page = binding<EditFormBinding2>(screen)
        page.etEmail.setText("first.last-1@mail-box.co.id")
        page.etAppealReason.setText("I only bought gifts for my family")

        for (mobile in listOf("081234567", "08123456789012")) {
            page.etMobile.setText(mobile)
            // The app shows the same tip again only after two seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            clearToasts()
            tap(page.tvSubmit)
            assertEquals(mobile, s(StringIds.invalidMobileTip), toast())
        }
    }
}
