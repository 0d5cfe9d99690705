package com.moe.koutlet.jobs

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseHomeBinding
import app.databinding.HomeContentBinding
import app.databinding.InputFormBinding2
import app.databinding.ListPageBinding6
import app.databinding.SettingsBinding
import app.databinding.ToolbarRecyclerBinding
import com.fasterxml.jackson.databind.ObjectMapper
import com.moe.koutlet.R
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.index.me.member.MemberCenterActivity
import com.moe.koutlet.index.me.member.rules.MemberRulesActivity
import com.moe.koutlet.index.me.zensanex.ZensaNexActivity
import com.moe.koutlet.index.me.zensanex.ZensaNexPosterActivity
import com.moe.koutlet.lucky.myprize.MyPrizeListActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.setting.SettingActivity
import com.moe.koutlet.setting.general.GeneralActivity
import com.moe.koutlet.setting.icon.IconSwitchingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** Me-tab perks: my prizes (J45), the member centre (J46), the app icon (J47), Share & Earn (J48). */
class JobsMemberTest : JobsBase() {

    private fun me(): Pair<MineFragment, HomeContentBinding> {
        val tabs = tabs(TabsActivity.TAB_ME)
        val mine = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
        return mine to DataBindingUtil.getBinding(mine.requireView())!!
    }

    /** J45: a won dress is listed under my prizes and opens its product page to be claimed (lottery use type). */
    @Test
    fun j45_myPrizes() {
        login()
        val u = user()
        val record = gateway.shop.nextId()
        u.prizes.add(0, ObjectMapper().createObjectNode().put("prizeId", 4).put("id", 4).put("recordId", record)
            .put("prizeName", "Floral Summer Dress").put("prizeType", 1).put("prizeImg", gateway.shop.img("img/p101.png"))
            .put("validTime", gateway.shop.stamp()).put("collectedStatus", 0).put("winningDate", LocalDate.now().toString())
            .put("productId", 101).put("configureId", 101))
        val (mine, _) = me()
        mine.gotoMyPrize()
        val prizes = next(MyPrizeListActivity::class.java)
        val name = waitText({ prizes.findViewById(android.R.id.content) }, "Floral Summer Dress")
        tap(name)
        val detail = nextIntent(NewProductDetailActivity::class.java)
        assertEquals(101, detail.getIntExtra("extra_product_id", 0))
        assertEquals(4, detail.getIntExtra("extra_use_type", 0))
        assertEquals(record, detail.getIntExtra("extra_lottery_record_id", 0))
    }

    /** J46: the me tab's level card opens the member centre with the level's benefits; its rules show the gateway's rule text. */
    @Test
    fun j46_memberCentre() {
        login()
        val (_, me) = me()
        until("the level card") { me.clLevelCard.isShown }
        tap(me.clLevelCard)
        val centre = next(MemberCenterActivity::class.java)
        val page = binding<ListPageBinding6>(centre)
        until("all five levels") { (page.rvLevel.adapter?.itemCount ?: 0) == 5 }
        tap(bindingIn(page.toolBar, InputFormBinding2::class.java)!!.actionTxt)
        val rules = next(MemberRulesActivity::class.java)
        until("the rule page") { rules.findViewById<View>(android.R.id.content).let { findWeb(it) } }
    }

    private fun findWeb(v: View): Boolean =
        v is android.webkit.WebView || (v is android.view.ViewGroup && (0 until v.childCount).any { findWeb(v.getChildAt(it)) })

    /** J47: settings > general > app icon: a locked VIP icon sends the user to the member centre; the coins-mall icon switches the launcher alias. */
    @Test
    fun j47_switchAppIcon() {
        login()
        val (_, me) = me()
        tap(me.settingImg)
        val settings = next(SettingActivity::class.java)
        tap(binding<SettingsBinding>(settings).clGeneral)
        val general = next(GeneralActivity::class.java)
        tap(binding<BaseHomeBinding>(general).layoutFour)
        val icons = next(IconSwitchingActivity::class.java)
        val page = binding<ToolbarRecyclerBinding>(icons)
        val pick = { i: Int -> page.listView.scrollToPosition(i); settle(); page.listView.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); settle() }
        pick(7)
        tap(page.tvSwitch)
        nextIntent(MemberCenterActivity::class.java)

        pick(1)
        tap(page.tvSwitch)
        val pm = app.packageManager
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(ComponentName(app, "${app.packageName}.CoinMall")))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(ComponentName(app, "${app.packageName}.Default")))
        pick(0)
        tap(page.tvSwitch)
    }

    /** J48: Share & Earn shows my code and friends; a wrong inviter code gets the gateway's answer; share opens the posters. */
    @Test
    fun j48_shareAndEarn() {
        login()
        val (mine, _) = me()
        mine.gotoZensaNex()
        val zn = next(ZensaNexActivity::class.java)
        waitText({ zn.findViewById(android.R.id.content) }, "DEMO88")
        clearToasts()
        zn.findViewById<EditText>(R.id.zensa_nex_inviter_code).setText("NOPE00")
        tap(zn.findViewById(R.id.zensa_nex_bind))
        until("the gateway's answer") { toast() == "No one uses this invite code" }

        tap(zn.findViewById(R.id.zensa_nex_share))
        nextIntent(ZensaNexPosterActivity::class.java)
    }
}
