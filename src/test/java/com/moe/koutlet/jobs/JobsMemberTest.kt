/*
 * Drives the Me tab's perks screen by screen against the in-process gateway: my prizes, the member
 * centre with its growth records and level-ups, the app icon switcher, and Share & Earn with its
 * invite lists. Each test logs in, changes the gateway's shop state directly (growth, prizes,
 * users, maintenance) and then waits with `until`/`waitText` for the screens to show it. `me()`
 * fetches the Me tab's fragment and binding, and `answering` swaps one gateway route for a wrapped
 * one. State a test changes on the shared gateway is put back in `finally` blocks, so a failed
 * wait does not leak into later tests.
 */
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
import app.databinding.LottieImageBinding
import app.databinding.ProgressBinding
import app.databinding.ProgressDetailBinding
import app.databinding.ProfileBinding
import app.databinding.RefreshEmptyBinding
import app.databinding.RefreshListBinding22
import app.databinding.SettingsBinding
import app.databinding.ToolbarRecyclerBinding
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.moe.backend.GatewayServer
import com.moe.backend.Shop
import com.moe.koutlet.R
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.index.me.member.MemberCenterActivity
import com.moe.koutlet.index.me.member.dialog.MemberUpgradeDialog
import com.moe.koutlet.index.me.member.growthvalue.GrowthValueActivity
import com.moe.koutlet.index.me.member.rules.MemberRulesActivity
import com.moe.koutlet.index.me.member.svip.SuperVipActivity
import com.moe.koutlet.index.me.zensanex.MyFriendsActivity
import com.moe.koutlet.index.me.zensanex.TotalFriendsActivity
import com.moe.koutlet.index.me.zensanex.ZensaNexActivity
import com.moe.koutlet.index.me.zensanex.ZensaNexPosterActivity
import com.moe.koutlet.lucky.myprize.MyPrizeListActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.setting.SettingActivity
import com.moe.koutlet.setting.general.GeneralActivity
import com.moe.koutlet.setting.icon.IconSwitchingActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Me-tab perks: my prizes (J45), the member centre (J46), the app icon (J47), Share & Earn (J48). */
class JobsMemberTest : JobsBase() {

    /**
     * Each test calls this again after changing the gateway instead of reusing an earlier pair.
     * The `!!` fails the test if the tab's root view has no data binding.
     */
    private fun me(): Pair<MineFragment, HomeContentBinding> {
        val mine = mine(tabs(TabsActivity.TAB_ME))
        return mine to DataBindingUtil.getBinding(mine.requireView())!!
    }

    /** J45: a won dress is listed under my prizes and opens its product page to be claimed (lottery use type). */
    @Test
    fun j45_myPrizes() {
        login()
        val u = user()
        // A fresh record id lets the detail intent's lottery record extra be checked against
        // exactly this prize.
        val record = gateway.shop.nextId()
        // Inserted at index 0 so the won dress heads the prize list. Its productId 101 is what the
        // detail intent must carry.
        u.prizes.add(0, ObjectMapper().createObjectNode().put("prizeId", 4).put("id", 4).put("recordId", record)
            .put("prizeName", "Floral Summer Dress").put("prizeType", 1).put("prizeImg", gateway.shop.img("img/p101.png"))
            .put("validTime", gateway.shop.stamp()).put("collectedStatus", 0).put("winningDate", LocalDate.now().toString())
            .put("productId", 101).put("configureId", 101))
        val (_, me) = me()
        clickRow(me.recyclerMain, s(R.string.me_function_prize))
        val prizes = next(MyPrizeListActivity::class.java)
        val name = waitText({ prizes.findViewById(android.R.id.content) }, "Floral Summer Dress")
        tap(name)
        val detail = nextIntent(NewProductDetailActivity::class.java)
        assertEquals(101, detail.getIntExtra("extra_product_id", 0))
        assertEquals(4, detail.getIntExtra("extra_use_type", 0))
        assertEquals(record, detail.getIntExtra("extra_lottery_record_id", 0))
        // The prize list's lucky-draw button is checked separately: it must open the lucky draw
        // screen.
        tap(binding<app.databinding.RefreshListBinding11>(prizes).clGoLuckyDraw)
        nextIntent(com.moe.koutlet.lucky.main.LuckyDrawActivity::class.java)
    }

    /** J46: the level card opens the member centre: the gateway's tasks and rules, the growth still missing and the order share in whole percents; its growth value opens the records, whose next page comes on a pull up, left by their back control; a new level shows its dialog; a super-VIP's card opens the super-VIP screen, whose benefits show and whose member row opens the member centre. */
    @Test
    fun j46_memberCentre() {
        login()
        val u = user()
        // Growth is 30 from orders plus 10 from feedback, 40 in all, which the order-share check
        // below relies on.
        gateway.shop.addGrowth(u, 30, "Order completed", "order")
        gateway.shop.addGrowth(u, 10, "Feedback", "feedback")
        val (_, me) = me()
        until("the level card") { me.clLevelCard.isShown }
        tap(me.clLevelCard)
        val centre = next(MemberCenterActivity::class.java)
        val page = binding<ListPageBinding6>(centre)
        // Both lists must be filled: five levels, and exactly as many tasks as the seed's
        // membership tasks.
        until("all five levels and the tasks") { (page.rvLevel.adapter?.itemCount ?: 0) == 5 && page.rvTask.adapter?.itemCount == gateway.shop.seed.path("membership").path("tasks").size() }
        val levels = gateway.shop.seed.path("membership").path("levels")
        val card = DataBindingUtil.getBinding<ProgressBinding>(page.rvLevel.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // The hint carries the growth still missing for the next level. For example, if levels[1]
        // needed 100 and the user had 40, the hint would be formatted with "60".
        assertEquals(s(StringIds.upgradeHint).format("${levels[1].path("growth").asInt() - u.growth}"), card.labelFour.text.toString())
        // The order share is 30 * 100 / 40 = 75 in integer division. `startsWith` lets text follow
        // the percent sign.
        assertTrue(card.labelNine.text.startsWith("${30 * 100 / 40}%"))
        // With the two records added above, this gives at least 12, so a second page exists past
        // the gateway's first 10.
        repeat(10) { gateway.shop.addGrowth(u, 1, "Review", "review") }  // one page more than the gateway's 10
        tap(card.root.findViewById(R.id.growthItemId))
        val growth = next(GrowthValueActivity::class.java)
        val records = binding<RefreshListBinding22>(growth)
        until("the first page of records") { records.recyclerView.adapter?.itemCount == 10 }
        // A pull up the gateway fails leaves the page where it was, so the next one still brings page 2.
        clearToasts()
        // Any non-null maintenance message makes the gateway refuse calls. It is cleared in
        // `finally` even if the wait fails.
        gateway.shop.maintenance = "Back soon"
        try {
            records.refreshLayout.autoLoadMore()
            until("the failed page's notice") { toast() != null && records.refreshLayout.state == RefreshState.None }
        } finally {
            gateway.shop.maintenance = null
        }
        // The gateway answers again, so this pull up must bring the second page.
        records.refreshLayout.autoLoadMore()
        until("the next page of records, the footer let go") { (records.recyclerView.adapter?.itemCount ?: 0) > 10 && records.refreshLayout.state == RefreshState.None }
        // Scrolling binds the rows past the first page so `waitText` can reach the "Order
        // completed" record among them.
        records.recyclerView.scrollToPosition(11)
        waitText({ records.recyclerView }, "Order completed")
        tap(records.ivBack)
        assertTrue(growth.isFinishing)
        // The toolbar's action text opens the rules. That page counts as shown once a WebView
        // appears anywhere under its content.
        tap(bindingIn(page.toolBar, InputFormBinding2::class.java)!!.actionTxt)
        val rules = next(MemberRulesActivity::class.java)
        until("the rule page") { findWeb(rules.findViewById(android.R.id.content)) }

        // Tops growth up to exactly level 1's threshold. For example, a 100 threshold with 40
        // growth adds 60.
        gateway.shop.addGrowth(u, levels[1].path("growth").asInt() - u.growth, "Order completed", "order")
        val (mine, _) = me()
        var upgrade: MemberUpgradeDialog? = null
        // `upgrade` is assigned inside the polling lambda. The dialog counts as shown only once
        // its fragment has a view.
        until("the level-up dialog") { upgrade = mine.childFragmentManager.findFragmentByTag("MemberUpgradeDialog") as MemberUpgradeDialog?; upgrade?.view != null }
        tap(DataBindingUtil.getBinding<LottieImageBinding>(upgrade!!.requireView())!!.tvViewBenefits)
        // The dialog's benefits button opens the member centre on level 2.
        assertEquals(2, nextIntent(MemberCenterActivity::class.java).getIntExtra("extra_member_ship_level", 0))

        // Within the seed's upgrade gap of the next level, the me tab's one-click upgrade asks the gateway to upgrade.
        gateway.shop.addGrowth(u, levels[2].path("growth").asInt() - 40 - u.growth, "Order completed", "order")
        val (_, near) = me()
        until("the one-click upgrade") { near.clOneClickUpgrade.isShown }
        tap(near.clOneClickUpgrade)
        // Polls the gateway itself, so this passes only if the one-click tap really raised the
        // stored level to 3.
        until("the gateway's upgrade") { gateway.shop.level(u).path("level").asInt() == 3 }

        // A super-VIP end date far in the future, so the Me tab's card switches to the super-VIP
        // title.
        u.superVipUntil = "2099-12-31"
        val (_, vip) = me()
        until("the super-VIP card") { vip.tvLevelTitle.text.toString() == s(StringIds.superVipLabel) }
        tap(vip.clLevelCard)
        val svip = binding<ProgressDetailBinding>(next(SuperVipActivity::class.java))
        // The super-VIP screen shows the deduction ratio of levels[4] as a percent.
        waitText({ svip.root }, "${levels[4].path("deductionRatio").asInt()}%")
        tap(svip.clValue)
        nextIntent(MemberCenterActivity::class.java)
    }

    /** J46: two growth tasks on cool-down each count down their own time left. */
    @Test
    fun j46_tasksCoolDownApart() {
        login()
        // Keeps the real answer but sets the first task's countdown to one minute (60 000 ms) and
        // the second's to one hour (3 600 000 ms).
        answering("membership/taskInfo", { real -> GatewayServer.Route { q ->
            (real.handle(q) as ObjectNode).apply { (path("tasks")[0] as ObjectNode).put("countDown", 60_000); (path("tasks")[1] as ObjectNode).put("countDown", 3_600_000) }
        } }) {
            val (_, me) = me()
            until("the level card") { me.clLevelCard.isShown }
            tap(me.clLevelCard)
            val page = binding<ListPageBinding6>(next(MemberCenterActivity::class.java))
            // Reads row i's countdown text, or "" while that row is not bound yet.
            val left = { i: Int -> page.rvTask.findViewHolderForAdapterPosition(i)?.let { DataBindingUtil.getBinding<ProfileBinding>(it.itemView)!!.originPriceView.text.toString() } ?: "" }
            // After a few seconds' ticking, one minute reads 00:00:5x and one hour 00:59:5x.
            // Matching only the prefix tolerates the last digit moving.
            until("each task's own time left") { left(0).contains("00:00:5") && left(1).contains("00:59:5") }
        }
    }

    /** Runs [block] while the gateway answers [call] through [wrap] of its own answer. */
    private fun answering(call: String, wrap: (GatewayServer.Route) -> GatewayServer.Route, block: () -> Unit) {
        // The route table is a private field, read by reflection and changed in place.
        @Suppress("UNCHECKED_CAST")
        val routes = GatewayServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(gateway) as MutableMap<String, GatewayServer.Route>
        // `getValue` throws if no route is registered for the call, so a mistyped call fails
        // before anything is swapped.
        val real = routes.getValue(call)
        routes[call] = wrap(real)
        try {
            block()
        } finally {
            // Restored in `finally` so the wrapped route never outlives the block.
            routes[call] = real
        }
    }

    /**
     * Depth-first search of the view tree, true as soon as any descendant is a WebView.
     */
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
        // Scrolling and settling first makes sure the view holder exists before the `!!`.
        val pick = { i: Int -> page.listView.scrollToPosition(i); settle(); tap(page.listView.findViewHolderForAdapterPosition(i)!!.itemView) }
        // Position 7 is a locked VIP icon: switching it leads to the member centre instead.
        pick(7)
        tap(page.tvSwitch)
        nextIntent(MemberCenterActivity::class.java)

        // Position 1 is the coins-mall icon. Switching it enables the CoinMall launcher alias and
        // disables Default, as the two assertions check.
        pick(1)
        tap(page.tvSwitch)
        val pm = app.packageManager
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(ComponentName(app, "${app.packageName}.CoinMall")))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(ComponentName(app, "${app.packageName}.Default")))
        // Switches back to the icon at position 0 at the end.
        pick(0)
        tap(page.tvSwitch)
    }

    /** J47: an icon switched at one level leaves the next level's icon open once that level is reached: it switches, without the member centre. */
    @Test
    fun j47_newLevelUnlocksIcon() {
        login()
        val u = user()
        // Navigates Me → settings → general → icons from scratch on each call and returns the icon
        // list's binding.
        val icons = {
            val (_, me) = me()
            until("the level card") { me.clLevelCard.isShown }
            tap(me.settingImg)
            tap(binding<SettingsBinding>(next(SettingActivity::class.java)).clGeneral)
            tap(binding<BaseHomeBinding>(next(GeneralActivity::class.java)).layoutFour)
            binding<ToolbarRecyclerBinding>(next(IconSwitchingActivity::class.java))
        }
        val pick = { page: ToolbarRecyclerBinding, i: Int -> page.listView.scrollToPosition(i); settle(); tap(page.listView.findViewHolderForAdapterPosition(i)!!.itemView) }
        val first = icons()
        // The level-1 icon is switched while the user is still at that level.
        pick(first, 1)
        tap(first.tvSwitch)

        // Raising growth to levels[1]'s threshold reaches the next level.
        gateway.shop.addGrowth(u, gateway.shop.seed.path("membership").path("levels")[1].path("growth").asInt() - u.growth, "Order completed", "order")
        val again = icons()
        // Position 4 now switches without a detour, enabling the VIP2 alias.
        pick(again, 4)
        tap(again.tvSwitch)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(ComponentName(app, "${app.packageName}.VIP2")))
    }

    /** J48: Share & Earn shows my code; a wrong inviter code gets the gateway's answer; my invites list the friend I invited; total friends lists both friends I invited; a friend of a friend opens with their own counts; share opens the posters with my code. */
    @Test
    fun j48_shareAndEarn() {
        login()
        val (_, me) = me()
        tap(me.clZensaNex)
        val zn = next(ZensaNexActivity::class.java)
        waitText({ zn.findViewById(android.R.id.content) }, "DEMO88")
        clearToasts()
        // An inviter code the gateway does not know must come back as the gateway's own message in
        // a toast.
        zn.findViewById<EditText>(R.id.zensa_nex_inviter_code).setText("NOPE00")
        tap(zn.findViewById(R.id.zensa_nex_bind))
        until("the gateway's answer") { toast() == "No one uses this invite code" }

        tap(zn.findViewById(R.id.zensa_nex_self_invite))
        val friends = next(MyFriendsActivity::class.java)
        waitText({ friends.findViewById(android.R.id.content) }, user("friend@example.com").name)
        // Rio names 10001 as inviter, so total friends must list him beside Nia.
        gateway.shop.users["10009"] = Shop.User().apply { id = "10009"; account = "rio@example.com"; mobile = ""; password = "secret123"; name = "Rio Friend"; inviteCode = "RIO999"; inviterId = "10001"; registered = "2026-02-01 10:00:00" }
        tap(zn.findViewById(R.id.zensa_nex_total_friends))
        val total = next(TotalFriendsActivity::class.java)
        waitText({ total.findViewById(android.R.id.content) }, "Nia Friend")
        waitText({ total.findViewById(android.R.id.content) }, "Rio Friend")
        // Kai, whom Nia invited, invited Leo: Kai's details show Kai's own counts.
        gateway.shop.users["10010"] = Shop.User().apply { id = "10010"; account = "kai@example.com"; mobile = ""; password = "secret123"; name = "Kai Friend"; inviteCode = "KAI999"; inviterId = "10002"; registered = "2026-02-02 10:00:00" }
        gateway.shop.users["10011"] = Shop.User().apply { id = "10011"; account = "leo@example.com"; mobile = ""; password = "secret123"; name = "Leo Friend"; inviteCode = "LEO999"; inviterId = "10010"; registered = "2026-02-03 10:00:00" }
        tap(zn.findViewById(R.id.zensa_nex_friend_invite))
        val ofFriends = next(MyFriendsActivity::class.java)
        clickRow(waitText({ ofFriends.findViewById(android.R.id.content) }, "Kai Friend").rootView, "Kai Friend")
        val details = next(com.moe.koutlet.index.me.zensanex.FriendDetailsActivity::class.java)
        val kai = binding<app.databinding.MainLayoutBinding>(details)
        // Kai's details show his own figures: 1 in the action text and his own code.
        until("Kai's own counts") { kai.actionText.text.toString() == "1" && kai.nameText.text.toString() == "KAI999" }
        // The count text reads 0 for Kai.
        assertEquals("0", kai.countText.text.toString())
        tap(kai.ivTotalFriend)
        until("the friends rules") { details.supportFragmentManager.findFragmentByTag("Rules Dialog") != null }
        waitText({ details.supportFragmentManager.findFragmentByTag("Rules Dialog")!!.requireView() }, "Share your code")
        // The Share & Earn activity is still in the back stack, so its share button can be tapped
        // from here.
        tap(zn.findViewById(R.id.zensa_nex_share))
        val posters = next(ZensaNexPosterActivity::class.java)
        waitText({ posters.findViewById(android.R.id.content) }, "DEMO88")
    }

    /** J48: my invites: a later page the gateway refuses lets the pulled-up footer go, the next pull up brings it, one at the end lets go too, and a pull down lets the header go; so does a pull up on an empty list. */
    @Test
    fun j48_inviteListPulls() {
        login()
        // Twenty ids, 20001 to 20020.
        val ids = (1..20).map { "${20000 + it}" }
        // Every added user names 10001 as inviter, so the invite list has at least 20 entries and
        // a second page.
        for ((n, i) in ids.withIndex()) gateway.shop.users[i] = Shop.User().apply { id = i; account = "f$n@example.com"; mobile = ""; password = "secret123"; name = "Friend $n"; inviteCode = "F$n"; inviterId = "10001"; registered = "2026-02-01 10:00:00" }
        try {
            val (_, me) = me()
            tap(me.clZensaNex)
            val zn = next(ZensaNexActivity::class.java)
            // `lateinit`, because it is assigned inside the `answering` block and used after it.
            lateinit var list: RefreshEmptyBinding
            clearToasts()
            // Page 1 passes through to the real route. Any later page fails with a 500, which
            // yields the notice the next wait looks for.
            answering("share/getLowerInviteInfo", { real -> GatewayServer.Route { q -> if (q.page() > 1) throw GatewayServer.ApiError(500, "Back soon") else real.handle(q) } }) {
                tap(zn.findViewById(R.id.zensa_nex_self_invite))
                val friends = next(MyFriendsActivity::class.java)
                list = DataBindingUtil.getBinding(friends.supportFragmentManager.findFragmentById(ResourceIds.fragmentContainer)!!.requireView())!!
                // A full first page of 20 plus a toast shows the refused page was reported.
                until("the first page and the refused one's notice") { list.recyclerView.adapter?.itemCount == 20 && toast() != null }
                list.refreshLayout.autoLoadMore()
                settle()
                until("the footer let go") { list.refreshLayout.state == RefreshState.None }
            }
            // The real route is back, so this pull up must bring the next page.
            list.refreshLayout.autoLoadMore()
            until("the next page, the footer let go") { (list.recyclerView.adapter?.itemCount ?: 0) > 20 && list.refreshLayout.state == RefreshState.None }
            // One more pull up past the end must still release the footer.
            list.refreshLayout.autoLoadMore()
            settle()
            until("the footer let go at the end") { list.refreshLayout.state == RefreshState.None }
            val all = list.recyclerView.adapter?.itemCount
            // A pull down reloads the list, and the item count must match the full list from
            // before.
            list.refreshLayout.autoRefresh()
            settle()
            until("the header let go") { list.refreshLayout.state == RefreshState.None }
            assertEquals(all, list.recyclerView.adapter?.itemCount)
            tap(zn.findViewById(R.id.zensa_nex_bind_mobile))
            // The bind-mobile entry opens the same friends screen with no friends, so the empty
            // layout shows.
            val none: RefreshEmptyBinding = DataBindingUtil.getBinding(next(MyFriendsActivity::class.java).supportFragmentManager.findFragmentById(ResourceIds.fragmentContainer)!!.requireView())!!
            until("no friends with a mobile") { none.emptyLayout.isShown }
            none.refreshLayout.autoLoadMore()
            settle()
            until("the footer let go on the empty list") { none.refreshLayout.state == RefreshState.None }
        } finally {
            // Removes the added users so later tests see the gateway's seeded users only.
            ids.forEach { gateway.shop.users.remove(it) }
        }
    }
}
