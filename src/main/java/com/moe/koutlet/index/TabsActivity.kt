/*
 * Runs the app's main screen. onCreate wires the four bar buttons to selectTab, picks the starting
 * tab from saved state or the intent, then installs observers and fires the view model's startup
 * requests. selectTab creates each tab's fragment on first use under a fixed tag and hides the
 * rest, and renderTabs restyles the bar from currentTab and bottomTabComponent, so both fields
 * must be set before any render. The companion decides the startup dialogs: the app-update prompt
 * and the home pop. Each pop's show times are kept in PrefStore as a comma-separated list and
 * capped per day and per week, and both dialogs go through PriorityDialogManager with priorities 0
 * and 1.
 */
package com.moe.koutlet.index

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import app.databinding.ShopItemsBinding
import app.storage.PrefStore
import com.moe.image.SimpleImageView
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.R
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.event.UserEventScheduler
import com.moe.koutlet.constant.Const
import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse
import com.moe.koutlet.coupon.newbie.NewCustomerCouponDialog
import com.moe.koutlet.coupon.newbie.NewCustomerCouponViewModel
import com.moe.koutlet.dialog.AppUpdateDialog
import com.moe.koutlet.dialog.pop.PopDialog
import com.moe.koutlet.dialog.pop.entity.PopEntity
import com.moe.koutlet.dialog.pop.entity.PopUriContent
import com.moe.koutlet.entity.AppUpdateResponse
import com.moe.koutlet.entity.IndexPopResponse
import com.moe.koutlet.entity.Pop
import com.moe.koutlet.entity.UriContent
import com.moe.koutlet.index.cart.CartFragment
import com.moe.koutlet.index.category.CategoryFragment
import com.moe.koutlet.index.home.HomeFragment
import com.moe.koutlet.index.home.entity.component.BottomTabComponent
import com.moe.koutlet.index.home.entity.component.BottomTabConfig
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.util.observeState
import com.moe.uibase.dialog.priority.PriorityDialogManager
import com.moe.uibase.dialog.priority.PriorityDialogWrapper
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The main screen: a bottom bar of four tabs (1 home, 2 category, 3 cart, 4 me) over one fragment
 * container. Tabs are numbered from 1 everywhere, in start() and selectTab() alike.
 */
@AndroidEntryPoint
class TabsActivity : Hilt_TabsActivity() {

    /**
     * Set by TabsActivityInjectors when the activity component injects this activity.
     */
    lateinit var appViewModel: MoeApplicationViewModel

    lateinit var binding: ShopItemsBinding

    /**
     * Resolved on first use, which is in initObservers after the content view is set; it is built
     * from this activity's own store, factory and extras providers.
     */
    private val tabsViewModel: TabsViewModel by ViewModelLazy(
        TabsViewModel::class,
        TabsActivityStoreProvider(this),
        TabsActivityFactoryProvider(this),
        TabsActivityExtrasProvider(null, this)
    )

    /**
     * Only touched when the user is logged out while observers are installed, so a logged-in start
     * never builds this view model.
     */
    private val newCustomerCouponViewModel: NewCustomerCouponViewModel by ViewModelLazy(
        NewCustomerCouponViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        TabsActivityExtrasFallbackProvider(null, this)
    )

    /**
     * This file only stores the dialog and hands it back through peekNewCustomerDialog and
     * setNewCustomerDialog.
     */
    private var newCustomerDialog: NewCustomerCouponDialog? = null

    /**
     * Stays 0 until the first selectTab in onCreate, so the render in
     * applyBottomTabComponent(null) marks no tab selected. It is saved in onSaveInstanceState so a
     * recreated activity reopens the same tab.
     */
    private var currentTab = 0

    /**
     * The last component given to applyBottomTabComponent; renderTab reads its colours on every
     * tab switch, so custom styling survives switching.
     */
    private var bottomTabComponent: BottomTabComponent? = null

    fun peekTabsViewModel(): TabsViewModel = tabsViewModel

    fun peekNewCustomerDialog(): NewCustomerCouponDialog? = newCustomerDialog

    fun setNewCustomerDialog(dialog: NewCustomerCouponDialog?) {
        newCustomerDialog = dialog
    }

    /**
     * True when the response holds nothing to show (the same rule GlobalHandler applies).
     */
    fun checkNewCustomerCouponEmpty(response: NewCustomerCouponResponse): Boolean {
        // Gives true only when a GlobalHandler instance exists and its check answers true; with no
        // instance the result is false.
        return GlobalHandler.getInstance()?.isNewCustomerEligible(response) == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before the click wiring and rendering below, which all go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        setLightStatusBar()

        binding.layout1.setOnClickListener { selectTab(TAB_HOME) }
        binding.layout2.setOnClickListener { selectTab(TAB_CATEGORY) }
        binding.layout4.setOnClickListener { selectTab(TAB_CART) }
        binding.layout5.setOnClickListener { selectTab(TAB_ME) }
        // Renders the plain bar and hides the cart badge before a tab exists. currentTab is still
        // 0 here, so every tab is drawn unselected until selectTab runs.
        applyBottomTabComponent(null)
        updateCartBadge(0)

        // Saved state wins over the intent. For example, a screen launched for tab 1 and recreated
        // while on tab 3 reopens on 3. A missing extra gives home.
        val tab = savedInstanceState?.getInt(EXTRA_TAB_INDEX) ?: intent.getIntExtra(EXTRA_TAB_INDEX, TAB_HOME)
        selectTab(tab)

        // Observers are set up before the startup requests below are issued.
        initObservers()
        tabsViewModel.updateOpenAppCount()
        tabsViewModel.getAppUpdate()
        tabsViewModel.getGoodsConfig()
        tabsViewModel.getPop()
        tabsViewModel.refreshToken()
        tabsViewModel.loadUserInfo()
        tabsViewModel.getSignNotificationConfig()
        appViewModel.availableCoupons()
        UserEventScheduler.scheduleUpload(this)
    }

    private fun initObservers() {
        // Only a value that really is an AppUpdateResponse reaches AppUpdateCheckAction; anything
        // else is ignored.
        tabsViewModel.viewState.observeState(this, AppUpdateResponseGetter) { response ->
            (response as? AppUpdateResponse)?.let { AppUpdateCheckAction(this, it).invokeSuspend() }
        }
        IndexPopSubscriber(this).invokeSuspend()
        tabsViewModel.viewState.observeState(this, UserInfoResponseGetter) {
            // A null anywhere along the chain counts as 0 unread, which hides the badge; more than
            // 99 shows "99+".
            val unread = tabsViewModel.viewState.value.userInfoResponse?.data?.xxnum ?: 0
            binding.text5.isVisible = unread > 0
            binding.text5.text = badgeText(unread)
        }
        // The collector receives the combined result each time either the invite state or the
        // user's bind state changes.
        lifecycleScope.launch {
            // An unbound user who arrived with an invite code is offered the invite-code screen.
            Const.inviteState.combine(BindUpperFlow(Const.userInfo)) { pair, isBindUpper ->
                CountCombiner().combineWithCount(pair, isBindUpper)
            }.collect(InviteCodeCollector(this@TabsActivity))
        }
        // The login state is read once, here, so a login later in this activity's life does not
        // start or stop this collection.
        if (!Const.loginState.value) {
            lifecycleScope.launch {
                newCustomerCouponViewModel.newCustomerCoupons().collect(NewCustomerCouponCollector(this@TabsActivity))
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored. setIntent makes later reads of intent see the new extras. The
        // tab only changes when the extra is present, so a relaunch without it keeps the current
        // tab.
        intent ?: return
        setIntent(intent)
        if (intent.hasExtra(EXTRA_TAB_INDEX)) {
            selectTab(intent.getIntExtra(EXTRA_TAB_INDEX, TAB_HOME))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key the launching intent uses, so onCreate reads either source
        // with one key.
        outState.putInt(EXTRA_TAB_INDEX, currentTab)
    }

    /**
     * Shows tab [index] (1 home, 2 category, 3 cart, 4 me); an index outside 1..4 shows home.
     */
    fun selectTab(index: Int) {
        // Out-of-range values fall back to home: for example 0 or 7 both open tab 1.
        val tab = if (index in TAB_HOME..TAB_ME) index else TAB_HOME
        val transaction = supportFragmentManager.beginTransaction()
        // Every tab is visited. The chosen one is added if it has no fragment yet, otherwise
        // shown, and the others are hidden if they exist. Nothing is removed, so a tab keeps its
        // fragment and state once it has been opened.
        for (i in TAB_HOME..TAB_ME) {
            val fragment = supportFragmentManager.findFragmentByTag(tagOf(i))
            if (i == tab) {
                if (fragment == null) {
                    // The tag is what findFragmentByTag looks up on later switches; for example,
                    // the cart is added as "tabs_fragment_3".
                    transaction.add(binding.frameLayout.id, createFragment(i), tagOf(i))
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        // commitAllowingStateLoss lets a switch made after state was saved go through without
        // throwing, at the price that such a change may not survive recreation.
        transaction.commitAllowingStateLoss()
        // Set after the clamp, so it never holds an index outside 1..4 once a tab has been
        // selected.
        currentTab = tab
        renderTabs()
    }

    /**
     * Maps 2, 3 and 4 to category, cart and me; any other value builds home, although selectTab
     * only passes 1..4.
     */
    private fun createFragment(tab: Int): Fragment = when (tab) {
        TAB_CATEGORY -> CategoryFragment.newInstance()
        TAB_CART -> CartFragment.newInstance()
        TAB_ME -> MineFragment.newInstance()
        else -> HomeFragment.newInstance()
    }

    /**
     * [refreshUser] true fetches the user from the server (and updates customer service), false
     * rereads the cached user.
     */
    fun reloadTabData(refreshUser: Boolean) {
        if (refreshUser) {
            tabsViewModel.loadUserInfoAndTrack()
        } else {
            tabsViewModel.loadUserInfo()
        }
    }

    fun updateCartBadge(count: Int) {
        // Zero or a negative count hides the badge; 150 shows "99+".
        binding.text6.isVisible = count > 0
        binding.text6.text = badgeText(count)
    }

    /**
     * The home feed's bottom-tab component: bar background, tab icons and text colours. A null
     * component restores the plain bar.
     */
    fun applyBottomTabComponent(component: BottomTabComponent?) {
        bottomTabComponent = component
        // The background image layer is shown only for a non-empty tabBgImg, so a null component
        // hides it.
        binding.layout3.isVisible = !component?.tabBgImg.isNullOrEmpty()
        component?.tabBgImg?.takeIf { it.isNotEmpty() }?.let { binding.image5.setImageURI(it) }
        // The colour is applied only when it parses, so a null component or a bad colour leaves
        // the bar's previous background colour in place.
        val bgColor = parseColor(component?.tabBgColor)
        if (bgColor != null) {
            binding.layout3.setBackgroundColor(bgColor)
        }
        renderTabs()
    }

    private fun renderTabs() {
        val component = bottomTabComponent
        // Each tab gets its own icon config and a flag for whether it is the current one.
        renderTab(binding.image1, binding.text1, getString(R.string.tabs_home), component?.home, currentTab == TAB_HOME)
        renderTab(binding.image2, binding.text2, getString(R.string.tabs_category), component?.category, currentTab == TAB_CATEGORY)
        renderTab(binding.image3, binding.text3, getString(R.string.tabs_cart), component?.cart, currentTab == TAB_CART)
        renderTab(binding.image4, binding.text4, getString(R.string.tabs_me), component?.me, currentTab == TAB_ME)
    }

    private fun renderTab(image: SimpleImageView, text: TextView, label: String, config: BottomTabConfig?, selected: Boolean) {
        text.text = label
        text.isSelected = selected
        val component = bottomTabComponent
        // The component's selected or normal colour is used when it parses; otherwise the app's
        // tabs_text_selected or tabs_text resource colour is used.
        val color = parseColor(if (selected) component?.selectedTextColor else component?.textColor)
        text.setTextColor(color ?: getColor(if (selected) R.color.tabs_text_selected else R.color.tabs_text))
        val icon = if (selected) config?.selectedImg else config?.img
        // The icon is replaced only when the config has a URL for this state; otherwise the view
        // keeps the image it already shows.
        if (!icon.isNullOrEmpty()) {
            image.setImageURI(icon)
        }
        image.isSelected = selected
    }

    private fun parseColor(color: String?): Int? {
        // Null or empty gives null. Color.parseColor throws IllegalArgumentException for unknown
        // strings such as "red1", and that is turned into null. "#FF0000" parses to opaque red.
        if (color.isNullOrEmpty()) return null
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * For example, 42 gives "42" and 100 gives "99+".
     */
    private fun badgeText(count: Int): String = if (count > 99) "99+" else count.toString()

    companion object {
        // One key shared by start, onNewIntent, onCreate and the saved state.
        const val EXTRA_TAB_INDEX = "extra_tab_index"
        const val TAB_HOME = 1
        const val TAB_CATEGORY = 2
        const val TAB_CART = 3
        const val TAB_ME = 4

        /** Priorities in PriorityDialogManager: lower shows first. */
        const val PRIORITY_APP_UPDATE = 0
        // The update prompt has priority 0 and the pop has 1, so the manager can order them when
        // both are pending.
        const val PRIORITY_POP = 1

        // The pop's id is appended to this prefix; for example, pop 12 is stored under
        // "index_pop_show_history_12".
        private const val POP_HISTORY_KEY = "index_pop_show_history_"
        // 86,400,000 ms; WEEK_MILLIS is 604,800,000 ms.
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
        private const val WEEK_MILLIS = 7 * DAY_MILLIS

        // Gives "tabs_fragment_1" through "tabs_fragment_4".
        private fun tagOf(tab: Int) = "tabs_fragment_$tab"

        /**
         * Opens the tabs screen on tab [index] (1 is home), reusing a running one.
         */
        @JvmStatic
        fun start(context: Context, index: Int) {
            val intent = Intent(context, TabsActivity::class.java)
            intent.putExtra(EXTRA_TAB_INDEX, index)
            // CLEAR_TOP with SINGLE_TOP brings a running TabsActivity forward, finishes the
            // activities above it and delivers the intent to onNewIntent instead of creating
            // another instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) {
                // Starting an activity from a non-activity context without NEW_TASK throws, so the
                // flag is added only in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Type 0 asks for nothing; type 2 (forced) is shown on every start; type 1 (optional) once
         * for each version.
         */
        fun checkAppUpdateFrom(activity: TabsActivity, response: AppUpdateResponse) {
            // Only type 0 skips the prompt; type 2 and any value other than 0 or 1 reach the
            // dialog on every call.
            if (response.updateType == 0) return
            if (response.updateType == 1) {
                // There is one flag per androidVersion. It is written before the dialog is shown,
                // so the optional prompt for that version appears once even if the user just
                // dismisses it.
                val key = PrefStore.CacheKeys.appUpdateKey(response.androidVersion)
                if (PrefStore.get(key, false)) return
                PrefStore.put(key, true)
            }
            PriorityDialogManager.showNextDialog(
                activity.supportFragmentManager,
                PriorityDialogWrapper(AppUpdateDialog.newInstance(response), PRIORITY_APP_UPDATE)
            )
        }

        /**
         * Times [pop] was shown, newest last, kept for a week.
         */
        fun popShowHistory(pop: Pop, now: Long = System.currentTimeMillis()): List<Long> {
            // The stored value looks like "t1,t2,t3". Entries that do not parse as numbers are
            // dropped, and so are times a week or more old: a show 8 days ago no longer counts.
            return PrefStore.get(POP_HISTORY_KEY + pop.id, "")
                .split(",")
                .mapNotNull { it.toLongOrNull() }
                .filter { now - it < WEEK_MILLIS }
        }

        /**
         * Pops still allowed now: numOfDay caps the shows on one day, numOfWeek those within seven
         * days (a missing or non-positive cap means no cap). Every pop's lastShowTime is filled in.
         */
        fun eligiblePops(response: IndexPopResponse, now: Long = System.currentTimeMillis()): List<Pop> {
            // Filtering also writes each pop's lastShowTime, including pops that end up filtered
            // out; 0 means no show in the last week.
            return response.pops.orEmpty().filter { pop ->
                val history = popShowHistory(pop, now)
                pop.lastShowTime = history.maxOrNull() ?: 0L
                // The same-day test is AppUtils.isSameDay against now.
                val today = history.count { AppUtils.isSameDay(it, now) }
                val dayCap = pop.numOfDay ?: 0
                val weekCap = pop.numOfWeek ?: 0
                // For example, with numOfDay 2 and two shows today the pop is excluded, and with
                // numOfWeek 5 and three shows this week it passes. A pop without images never
                // passes.
                !pop.imageList.isNullOrEmpty() &&
                    (dayCap <= 0 || today < dayCap) &&
                    (weekCap <= 0 || history.size < weekCap)
            }
        }

        /**
         * The pop shown least recently (never shown first); callers make sure one is eligible.
         */
        fun findPopToShowFrom(activity: TabsActivity, response: IndexPopResponse): Pop {
            // first() throws NoSuchElementException on an empty list, so this needs at least one
            // eligible pop.
            return eligiblePops(response).sortedWith(PopSortComparator()).first()
        }

        /**
         * Shows one pop on every numOfOpen-th start of the app (every start when it is 0 or 1).
         */
        fun showPopDialogFrom(activity: TabsActivity, response: IndexPopResponse) {
            // With numOfOpen 3, counts 3, 6 and 9 show a pop and 4 does not; numOfOpen of 0 or 1
            // skips this check.
            val openCount = PrefStore.get("open_app_count", 0)
            if (response.numOfOpen > 1 && openCount % response.numOfOpen != 0) return
            // Returning here when nothing is eligible keeps the pop lookup below from being
            // reached with an empty list.
            if (eligiblePops(response).isEmpty()) return
            val pop = PopLookup(activity, response).invokeSuspend()
            // The entity's width and height come from the first image.
            val images = pop.imageList.orEmpty()
            val entity = PopEntity(
                width = images.first().width,
                height = images.first().height,
                imageList = images.map {
                    // Each image's action JSON becomes a UriContent, and a missing image URL
                    // becomes "".
                    PopUriContent(
                        content = JsonUtils.fromJson(it.action, UriContent::class.java),
                        imgUrl = it.imageUrl ?: ""
                    )
                }
            )
            val now = System.currentTimeMillis()
            // The show is recorded before the dialog is queued. The stored list becomes last
            // week's times plus now, so it never grows past a week's shows.
            PrefStore.put(POP_HISTORY_KEY + pop.id, (popShowHistory(pop, now) + now).joinToString(","))
            // The in-memory pop is updated too, so it agrees with the stored history.
            pop.lastShowTime = now
            val dialog = PopDialog.newInstance(entity)
            // Clicks on a pop image are handed to PopContentHandler.
            dialog.setOnClickItemListener(PopContentHandler(activity))
            PriorityDialogManager.showNextDialog(
                activity.supportFragmentManager,
                PriorityDialogWrapper(dialog, PRIORITY_POP)
            )
        }
    }
}
