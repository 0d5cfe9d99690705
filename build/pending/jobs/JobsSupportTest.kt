// J50, J67 wait: the product detail screen they go through still crashes (ReviewHolder binds a review row whose layout has no binding tag: "View is not a binding layout"; ProductImageViewHolder finds no image view in its banner row). Product detail layouts are the shop helper's.
package com.moe.koutlet.jobs

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.databinding.CollapsingHeaderBinding2
import app.databinding.EditFormBinding2
import app.databinding.EditListBinding
import app.databinding.FormBinding
import app.databinding.FragmentContainerBinding2
import app.databinding.FragmentHostBinding
import app.databinding.InputFormBinding2
import app.databinding.RefreshRecyclerBinding
import app.databinding.RoundButtonItemBinding
import app.databinding.ScrollTextBinding
import app.databinding.ToolBarFrameBinding
import app.theme.DarkModeManager
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.R
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.PreviewActivity
import com.moe.koutlet.coins.other.MyCoinsActivity
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.dialog.share.ShareDialog
import com.moe.koutlet.entity.UriContent
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.feedback.FeedbackActivity
import com.moe.koutlet.index.me.feedback.FeedbackFragment
import com.moe.koutlet.index.me.userguide.UserGuideActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.qiyu.QiyuServiceMessageActivity
import com.moe.koutlet.user.AppealBlockedAccountActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.voucher.VoucherCollectionActivity
import com.qiyukf.unicorn.api.Unicorn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import prefs.ConfigPreferences

/** Support and background jobs: share (J50), appeal (J53), guides (J60), chat (J62), feedback (J63), session (J65), rules (J66), events (J67), links to vouchers (J68). */
class JobsSupportTest : JobsBase3() {

    private fun productDetail(id: Int): NewProductDetailActivity {
        NewProductDetailActivity.start(tabs(TabsActivity.TAB_ME), id, "Home")
        val detail = next(NewProductDetailActivity::class.java)
        val page = binding<CollapsingHeaderBinding2>(detail)
        until("the product") { page.layoutInfo.tvProductName.text.isNotEmpty() }
        return detail
    }

    /** J50: product detail > share: WhatsApp missing gets the app's answer; "copy link" copies the gateway's short link to the product. */
    @Test
    fun j50_shareProductLink() {
        login()
        val detail = productDetail(101)
        val header = binding<CollapsingHeaderBinding2>(detail)
        fun target(name: String) {
            tap(header.layoutInfo.ivShare)
            var sheet: ShareDialog? = null
            until("the share sheet") { sheet = detail.supportFragmentManager.findFragmentByTag("shareDialog") as ShareDialog?; sheet?.view != null }
            val grid = DataBindingUtil.getBinding<RoundButtonItemBinding>(sheet!!.requireView())!!.listView
            waitText({ grid }, name)
            clickRow(grid, name)
        }
        clearToasts()
        target("WhatsApp")
        until("the app's answer") { toast() == "whatsapp is not installed." }
        target("Copy Link")
        until("the copied link") { toast() == s(StringIds.copyLinkTip) }
        val text = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        val digest = text.substringAfterLast("welcome_moetech#99k/")
        assertTrue(gateway.shop.links[digest]!!.contains("101"))
        assertTrue(text.contains(user().inviteCode))
    }

    /** J67: leaving a product detail records the visit; the next start of the tabs uploads it and clears the store. */
    @Test
    fun j67_browsingEventsUpload() {
        login()
        val u = user()
        val events = u.events.size
        NewProductDetailActivity.start(tabs(TabsActivity.TAB_ME), 103, "Home")
        val controller = Robolectric.buildActivity(NewProductDetailActivity::class.java, nextIntent(NewProductDetailActivity::class.java)).setup()
        until("the product") { binding<CollapsingHeaderBinding2>(controller.get()).layoutInfo.tvProductName.text.isNotEmpty() }
        settle(1200)
        controller.pause().stop().destroy()
        val store = ConfigPreferences.of(app, "u_config")
        assertTrue(store.getString("k_user_event_records").contains("103"))
        tabs(TabsActivity.TAB_ME)
        until("the upload") { u.events.size > events && store.getString("k_user_event_records").isEmpty() }
        assertEquals("103", u.events.last().path("record").path("content").asText())
    }
}
