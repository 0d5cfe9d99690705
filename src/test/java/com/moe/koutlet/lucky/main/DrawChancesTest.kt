package com.moe.koutlet.lucky.main

import android.content.Intent
import android.view.View
import app.databinding.ContentBinding
import com.moe.koutlet.StringIds
import com.moe.koutlet.jobs.JobsBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * With no draw chance left the wheel refuses to spin: while a task is open its tip sends the user
 * to the tasks, once every task is done (seen when the screen comes back) it says so.
 */
class DrawChancesTest : JobsBase() {

    @Test
    fun noChanceRefusesTheDrawByTheTasksState() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        login()
        // A crash of the app on another thread fails this test instead of ending the run (SDK threads only log).
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val u = user()
        u.lotteryTaskDone.clear()
        u.lotteryTaskCollected.clear()
        u.drawsLeft = 0

        val wheel = Robolectric.buildActivity(LuckyDrawActivity::class.java, Intent(app, LuckyDrawActivity::class.java).putExtra("extra_id", 1)).setup()
        val page = binding<ContentBinding>(wheel.get())
        val root = { wheel.get().findViewById<View>(android.R.id.content) }
        until("no chance") { page.subtitleText.text.toString() == app.getString(StringIds.drawChancesFormat, 0) }
        waitText(root, "Place an order")
        clearToasts()
        tap(page.tvDrawNow)
        until("the tasks tip") { toast() == s(StringIds.noDrawChancesTip) }

        for (id in 1..3) { u.lotteryTaskDone[id] = 1; u.lotteryTaskCollected.add(id) }
        wheel.pause().resume()
        settle(1500)
        clearToasts()
        tap(page.tvDrawNow)
        until("the all-done tip") { toast() == s(StringIds.allTasksCompletedTip) }
        assertEquals(emptyList<Throwable>(), crashes.filter { e -> e.stackTrace.any { it.className.startsWith("com.moe") } })
    }
}
