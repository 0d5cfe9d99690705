/*
 * Opens the payment-method screen three times, each offering the cod and midtrans methods, with
 * only the COD-eligibility and bound-mobile flags changed. Each time it finds the COD row by its
 * label, clicks it and checks the row's selected state and which dialog appears. For the allowed
 * case it also checks the result the screen returns after confirming. Every step that can post
 * delayed work is followed by idle before anything is read.
 */
package com.moe.koutlet.payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding2
import app.databinding.DualRecyclerBinding
import com.google.gson.Gson
import com.moe.koutlet.StringIds
import com.moe.koutlet.payment.entity.PaymentEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Cash on delivery on the payment-method screen: an order that may not use it shows the COD row
 * disabled and tapping it explains why instead of choosing it; an eligible user with a bound mobile
 * can choose it and confirm it; without a bound mobile the app asks to bind one first.
 */
@RunWith(RobolectricTestRunner::class)
class PayWayCodTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every screen gets an empty chosen list and disable_cod_type 1, so only the two flags differ
     * between cases.
     */
    private fun open(disableUserCod: Boolean, bindMobile: Boolean): PayWayActivity {
        // The offered methods travel as a JSON string of PaymentEntity items named only by class
        // name.
        val offered = Gson().toJson(listOf(PaymentEntity().setClassName("cod"), PaymentEntity().setClassName("midtrans")))
        val intent = Intent(app, PayWayActivity::class.java)
            .putExtra("choose_payment_list", "[]")
            .putExtra("enable_payment_list", offered)
            .putExtra("disable_user_cod", disableUserCod)
            .putExtra("disable_cod_type", 1)
            .putExtra("bind_mobile", bindMobile)
        // Idling after setup lets the rows be bound before codRow reads them.
        return Robolectric.buildActivity(PayWayActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() {
        // Waits both in wall-clock time and in the paused main looper's clock, so work delayed by
        // up to about half a second in either sense has run before the next check.
        Thread.sleep(550)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * The content view's first child is the data-bound root; the !! fails the test if it carries
     * no DualRecyclerBinding.
     */
    private fun list(screen: Activity) =
        DataBindingUtil.getBinding<DualRecyclerBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun codRow(screen: Activity): CardBinding2 {
        val rows: RecyclerView = list(screen).secondList
        val cod = app.getString(StringIds.cashOnDelivery)
        // Only rows currently attached to the RecyclerView are searched; single throws if no row
        // or more than one row shows the COD label.
        return (0 until rows.childCount).map { DataBindingUtil.getBinding<CardBinding2>(rows.getChildAt(it))!! }
            .single { it.subtitleText.text.toString() == cod }
    }

    private fun dialogShows(text: String): Boolean {
        fun find(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        // Only the most recent dialog counts, and only while it is showing; its whole view tree is
        // searched for a TextView with exactly this text. With no dialog the result is false.
        return ShadowDialog.getLatestDialog()?.let { it.isShowing && find(it.window!!.decorView) } == true
    }

    @Test
    fun codIsRefusedWhenTheOrderMayNotUseItAndNeedsABoundMobile() {
        val refused = open(disableUserCod = true, bindMobile = true)
        assertEquals(View.VISIBLE, codRow(refused).vDisable.visibility)
        codRow(refused).root.performClick()
        idle()
        assertTrue(dialogShows(app.getString(StringIds.disableCodDefaultMessage)))
        // A selected playImage marks the chosen method, so a refused tap must leave it unselected.
        assertFalse(codRow(refused).playImage.isSelected)

        val unbound = open(disableUserCod = false, bindMobile = false)
        codRow(unbound).root.performClick()
        idle()
        // Without a bound mobile, the dialog expected is the one with rewardDialogMessage.
        assertTrue(dialogShows(app.getString(StringIds.rewardDialogMessage)))
        assertFalse(codRow(unbound).playImage.isSelected)

        val allowed = open(disableUserCod = false, bindMobile = true)
        assertEquals(View.GONE, codRow(allowed).vDisable.visibility)
        codRow(allowed).root.performClick()
        idle()
        assertTrue(codRow(allowed).playImage.isSelected)
        // The list's subtitleText acts as the confirm button; the screen's result must carry
        // choose_payment as a PaymentEntity JSON whose name is the COD label.
        list(allowed).subtitleText.performClick()
        idle()
        val result = shadowOf(allowed).resultIntent
        assertNotNull(result)
        assertEquals(app.getString(StringIds.cashOnDelivery),
            Gson().fromJson(result.getStringExtra("choose_payment"), PaymentEntity::class.java).name)
    }
}
