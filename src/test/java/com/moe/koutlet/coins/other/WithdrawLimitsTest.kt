package com.moe.koutlet.coins.other

import android.content.Intent
import app.databinding.FormEditBinding
import com.moe.koutlet.StringIds
import com.moe.koutlet.jobs.JobsBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A withdrawal asks for at least the first tier's start (the gateway's minimum) and at most the
 * balance; the amount counts in whole thousands; confirm needs a valid amount and the payee.
 */
class WithdrawLimitsTest : JobsBase() {

    @Test
    fun amountMustLieBetweenTheMinimumAndTheBalance() {
        val screen = open(CoinsWithdrawActivity::class.java, Intent(app, CoinsWithdrawActivity::class.java).putExtra("my_coins", 5000))
        val f = binding<FormEditBinding>(screen)
        settle(1000)
        f.etPayeeName.setText("Demo Shopper")
        f.etPayeeAccount.setText("081200000001")

        f.etAmount.setText("50")
        assertEquals(s(StringIds.withdrawAmountMinTip).format(gateway.shop.seed.path("withdraw").path("minCoins").floatValue()), f.tvExplain.text.toString())
        assertFalse(f.tvConfirm.isEnabled)

        f.etAmount.setText("6000")
        assertEquals(s(StringIds.withdrawAmountInvalidTip), f.tvExplain.text.toString())
        assertFalse(f.tvConfirm.isEnabled)

        f.etAmount.setText("2500")
        assertEquals("", f.tvExplain.text.toString())
        assertEquals("2000", f.tvWithdrawAmount.text.toString())
        assertTrue(f.tvConfirm.isEnabled)
    }
}
