package com.moe.koutlet.lucky.main

import android.content.Intent
import app.databinding.ContentBinding
import com.moe.koutlet.StringIds
import com.moe.koutlet.jobs.JobsBase
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The wheel shows the gateway's draw chances; with none left a draw is refused with a tip that
 * sends the user to the tasks, or, once every task is done, says so.
 */
class DrawChancesTest : JobsBase() {

    private fun wheel(): ContentBinding =
        binding(open(LuckyDrawActivity::class.java, Intent(app, LuckyDrawActivity::class.java).putExtra("extra_id", 1)))

    @Test
    fun noChanceLeftRefusesTheDraw() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        login()
        val u = user()
        u.lotteryTaskDone.clear()
        u.lotteryTaskCollected.clear()
        u.drawsLeft = 2
        val two = wheel()
        until("two chances") { two.subtitleText.text.toString() == app.getString(StringIds.drawChancesFormat, 2) }

        u.drawsLeft = 0
        val none = wheel()
        until("no chance") { none.subtitleText.text.toString() == app.getString(StringIds.drawChancesFormat, 0) }
        clearToasts()
        tap(none.tvDrawNow)
        until("the tasks tip") { toast() == s(StringIds.noDrawChancesTip) }

        for (id in 1..3) u.lotteryTaskDone[id] = 1
        val done = wheel()
        settle(1000)
        clearToasts()
        tap(done.tvDrawNow)
        until("the all-done tip") { toast() == s(StringIds.allTasksCompletedTip) }
    }
}
