// Pending (jobs, 08:18): j49 passes in src/test; j61 needs the mends of SystemOrEventNotificationActivity (layout the mapper binds) and of the stand-in message types (both on h/jobs), not yet run with them.
package com.moe.koutlet.jobs

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FormBinding
import app.databinding.FormScrollBinding
import app.databinding.HomeContentBinding
import app.databinding.RoundButtonBinding3
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.message.home.NotificationHomeActivity
import com.moe.koutlet.message.systemorevent.SystemOrEventNotificationActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.user.invitecode.InviteCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs between users and the shop: an invite code after sign-up (J49) and the message centre (J61). */
class JobsSocialTestPending : JobsBase() {

    /** J61: the me tab's message icon opens the centre; the system row lists the welcome message and reading it clears its unread mark. */
    @Test
    fun j61_readMessages() {
        login()
        val u = user()
        val tabs = tabs(TabsActivity.TAB_ME)
        val mine = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
        tap(DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!.ivMessageImg)
        val centre = next(NotificationHomeActivity::class.java)
        val welcome = u.messages.first { it.path("title").asText() == "Welcome to Koutlet" }
        waitText({ centre.binding.recyclerView }, "Welcome to Koutlet")
        clickRow(centre.binding.recyclerView, "Welcome to Koutlet")
        val list = next(SystemOrEventNotificationActivity::class.java)
        waitText({ list.findViewById<View>(android.R.id.content) }, "Check in daily to collect coins.")
        assertEquals(1, welcome.path("read").asInt())
    }
}
