/*
 * Drives an account screen that binds the signed-in user's profile, counters, membership card and
 * badge icons, runs a one-time spotlight guide, and routes taps to other screens. Each time the
 * fragment resumes or is shown again, checkLogin either asks MineViewModel to refresh the user or
 * resets the UI and clears the shared Const state. The view model's userInfo state feeds setUser,
 * which fills the header and edits the two fixed list items (orders at index 0, functions at index
 * 1), then calls getMembershipInfo, whose result goes to bindMemberShipData. Most navigation
 * helpers open their screen only when AppUtils.isConfigFlagSet() returns true and call startAuth
 * otherwise, and the activity-result launchers refresh the user when those screens return.
 */
package com.moe.koutlet.index.me

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.ext.buildConcatAdapter
import cn.leo.paging_ktx.ext.onAdapterReady
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.moe.base.widget.MoeToast
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.address.AddressListActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.coins.other.MyCoinsActivity
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.favorite.FavoriteActivity
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.checkin.CheckInActivity
import com.moe.koutlet.index.me.entity.MeFunctionsEntity
import com.moe.koutlet.index.me.entity.MeOrdersEntity
import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.koutlet.index.me.feedback.FeedbackActivity
import com.moe.koutlet.index.me.member.MemberCenterActivity
import com.moe.koutlet.index.me.member.dialog.MemberUpgradeDialog
import com.moe.koutlet.index.me.member.svip.SuperVipActivity
import com.moe.koutlet.index.me.promotion.MyPromotionActivity
import com.moe.koutlet.index.me.zensanex.ZensaNexActivity
import com.moe.koutlet.index.me.userguide.UserGuideActivity
import com.moe.koutlet.lucky.main.LuckyDrawActivity
import com.moe.koutlet.lucky.myprize.MyPrizeListActivity
import com.moe.koutlet.message.home.NotificationHomeActivity
import com.moe.koutlet.order.OrderActivity
import com.moe.koutlet.order.ReturnOrderActivity
import com.moe.koutlet.reviews.MyReviewsActivity
import com.moe.koutlet.setting.AddEmailActivity
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.setting.SettingActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.user.PersonInfoActivity
import com.moe.koutlet.user.entity.UserInfoResponse
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.QiyuUtils
import com.moe.koutlet.util.collectWithLifecycle
import com.moe.koutlet.util.observeState
import com.moe.koutlet.voucher.VoucherActivity
import com.moe.koutlet.voucher.VoucherCollectionActivity
import com.moe.koutlet.web.WebActivity
import com.moe.koutlet.widget.AntiAliasCircle
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import clipboard.ClipboardUtils
import app.common.AppUtils
import app.databinding.HomeContentBinding
import display.DisplayUtils
import app.storage.PrefStore
import extensions.setFlingDependencyView
import extensions.dipToPx
import extensions.dp2px
import extensions.getStatusBarHeight
import extensions.setAppBarOffset
import extensions.setGoneIf
import extensions.showViews
import adapter.LogoAdapter
import ui.membership.MembershipViewHelper
import strings.StringUtils
import throttle.click
import timer.TimerManager

/**
 * Hilt entry point; the view is inflated through data binding in onCreateView, and onViewCreated
 * then wires views, data, launchers and observers in that order.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    val viewModel: MineViewModel by viewModels()
    /**
     * Paged adapter for the product feed; its load state drives the refresh layout, but it is
     * never assigned in the code shown here, so every use goes through a null check.
     */
    internal var productAdapter: SimplePagingAdapter? = null
    /**
     * Adapter of the main list, assigned only inside the onAdapterReady callback in setMeList;
     * every setList and edit call is skipped while it is still null.
     */
    internal var meAdapter: SimplePagingAdapter? = null
    internal lateinit var binding: HomeContentBinding
    /**
     * Last user detail bound by setUser; gotoMyPrize, gotoLucky and gotoExclusiveVoucher read it,
     * and it becomes null whenever the view model delivers no data.
     */
    private var userDetail: UserInfoResponse.UserDetail? = null
    /**
     * Last membership bean bound by bindMemberShipData; jumpVip reads superVipValidTime and the
     * level from it, and the activity image click reads activityAction from it.
     */
    private var memberShipInfo: MembershipInfoBean? = null
    internal var spotlight: Spotlight? = null
    /**
     * Guide overlay inflated in initView and handed to every spotlight target, so all three
     * targets share one view and only toggle its images.
     */
    private lateinit var spotlightOverlay: View
    /**
     * Kept in step with the spotlight's own onStarted and onEnded callbacks and reported by
     * handleBackPressed.
     */
    private var spotlightIsShowing = false

    /**
     * Generic launcher whose callback refreshes the user whatever result code comes back;
     * settings, personal info, returns and promotion use it.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var mobileLauncher: ActivityResultLauncher<Intent>
    private lateinit var emailLauncher: ActivityResultLauncher<Intent>
    /**
     * Latest vertical scroll offset of the main list, written by the scroll listener and compared
     * with 800 to show or hide the back-to-top image.
     */
    private var mScrollY = 0
    private lateinit var memberCenterLauncher: ActivityResultLauncher<Intent>
    /**
     * Collapse distance that maps to full toolbar opacity. It stays Int.MAX_VALUE until the first
     * layout pass sets it, so offsets seen before then give a progress close to 0.
     */
    private var limitOffsetHeight = Int.MAX_VALUE
    /**
     * Created on first use; setLogoAdapter attaches it to rvLogo and the userInfo observer and
     * resetUserInfo replace its list.
     */
    private val logoAdapter by lazy { LogoAdapter() }

    override fun getContentView(): Int {
        return LayoutRes.fragmentMine
    }

    /**
     * Returns true only between the spotlight's onStarted and onEnded callbacks, i.e. only while
     * the guide is on screen.
     */
    override fun handleBackPressed(): Boolean {
        return spotlightIsShowing
    }

    /**
     * After a successful login, the returned avatar and name are shown at once from the parsed
     * result, then a full user refresh is requested. A null parse result, or any result code other
     * than RESULT_OK, leaves the screen unchanged.
     */
    override fun onAuthSuccess(login: ActivityResult) {
        super.onAuthSuccess(login)
        if (login.resultCode == Activity.RESULT_OK) {
            val loginResponse = LoginActivity.parseLoginResult(login.data)
            if (loginResponse == null)
                return
            setUserFromLogin(loginResponse.headImgUrl, loginResponse.userName)
            fetchUserInfo()
        }

    }

    companion object {
        /**
         * Key under which bindMemberShipData starts its countdown on TimerManager, so every
         * membership bind uses this same key.
         */
        const val KEY_LOCAL_TIMER = "key_local_timer"
        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Order matters: initView must run before initObservers because the observers write into views
     * and adapters that initView sets up, such as meAdapter and the refresh layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTransparent()
        initView()
        initData()
        initLauncher()
        initObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        return binding.root
    }

    /**
     * Login state is checked again on every resume so the screen follows logins and logouts that
     * happened on other screens.
     */
    override fun onResume() {
        super.onResume()
        checkLogin()
    }

    /**
     * A fragment switched by show and hide does not get onResume, so the login check is repeated
     * here when it becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkLogin()
        }
    }

    /**
     * Logged in: ask the view model for fresh user data. Logged out: restore the default UI and
     * clear the shared Const state (session, coin window flag, invite code, user info, available
     * coupon); the banned-user branch in initObservers clears the same set.
     */
    private fun checkLogin() {
        GlobalHandler.getInstance()?.checkLogin { isLogin ->
            if (isLogin) {
                fetchUserInfo()
            } else {
                resetUserInfo()
                Const.logout()
                Const.updateHomeCoinWindow(true)
                Const.updateInviteCode("")
                Const.updateUserInfo(UserInfoResponse.UserInfo())
                Const.availableCoupon = null
            }
        }

    }


    private fun fetchUserInfo() {
        viewModel.refreshUser()
    }

    /**
     * Mobile binding opens through mobileLauncher, whose callback refreshes the user only on
     * RESULT_OK.
     */
    private fun gotoAddMobile() {
        if (AppUtils.isConfigFlagSet()) {
            val intent = Intent(context, AddMobileActivity::class.java)
            mobileLauncher.launch(intent)
        } else {
            startAuth()
        }
    }

    /**
     * 前往设置
     */
    private fun gotoSetting() {
        AnalyticsUtils.logSettings(context)
        launcher.launch(Intent(activity, SettingActivity::class.java))
    }

    /**
     * The check-in red dot is hidden locally before opening, and setUser shows it again on the
     * next bind unless todaySignStatus is 1.
     */
    private fun gotoCheckIn() {
        if (AppUtils.isConfigFlagSet()) {
            binding.checkInRedDot.setGoneIf()
            context?.let { c -> CheckInActivity.start(c, "Me") }
        } else
            startAuth("Me-Check In")
    }

    /**
     * 前往优惠券
     */
    private fun gotoVoucher() {
        // The first tap while the red dot shows stores "me_has_clicked_vouchers"; setUser reads
        // that key, so the dot stays hidden on later binds. When the flag check fails, the voucher
        // collection screen opens instead of starting auth.
        if (AppUtils.isConfigFlagSet()) {
            if (binding.voucherRedDot.isVisible) {
                binding.voucherRedDot.setGoneIf()
                PrefStore.put("me_has_clicked_vouchers", true)
            }

            VoucherActivity.start(requireContext())
        } else {
            VoucherCollectionActivity.start(requireContext())
        }
    }


    /**
     * Asks the view model for its initial user info; the result arrives through the state
     * observers registered just after.
     */
    private fun initData() {
        viewModel.updateUserInfo()
    }

    /**
     * Registers every launcher; the four callbacks differ only in whether they test RESULT_OK and
     * in what they do afterwards.
     */
    private fun initLauncher() {
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            fetchUserInfo()
        }
        mobileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if(it.resultCode == Activity.RESULT_OK) {
                fetchUserInfo()
            }
        }
        emailLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if(it.resultCode == Activity.RESULT_OK) {
                fetchUserInfo()
            }
        }
        // A member-center result of RESULT_OK switches the host TabsActivity to its cart tab; the
        // cast assumes this fragment is hosted by TabsActivity.
        memberCenterLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val tabsActivity = activity as TabsActivity
                tabsActivity.selectTab(TabsActivity.TAB_CART)
            }
        }
    }


    fun gotoAddress() {
        if (AppUtils.isConfigFlagSet()) {
            AnalyticsUtils.logAddressBook(context)
            startActivity(
                Intent(activity, AddressListActivity::class.java)
            )
        } else {
            startAuth("Me-address book")
        }
    }

    /**
     * 积分
     */
    private fun goToCoins() {
        if (AppUtils.isConfigFlagSet()) {
            context?.let { MyCoinsActivity.launch(it, "Me") }
        } else {
            startAuth("Me-Coins")
        }
    }

    private fun initObservers() {
        // Each unread-count value from the shared flow is written into the functions item through
        // setCustomerService, collected together with this fragment's lifecycle.
        Const.unreadCount.collectWithLifecycle(this) {
            setCustomerService(it)
        }
        // APP 全局登录监听,监听用户信息更新 
        viewModel.state.observeState(viewLifecycleOwner, MineViewState::loginInfo) {
            if (it == null) {
                return@observeState
            }
            setUserFromLogin(it.headImgUrl, it.userName)
        }

        // 内部监听 用户信息
        viewModel.state.observeState(viewLifecycleOwner, MineViewState::userInfo) {
            // A banStatus of 1 clears the shared session state the same way a logged-out check
            // does, starts auth, and returns before any UI is bound.
            if (it?.banStatus == 1) {
                Const.logout()
                Const.updateHomeCoinWindow(true)
                Const.updateInviteCode("")
                Const.updateUserInfo(UserInfoResponse.UserInfo())
                Const.availableCoupon = null
                startAuth()
                return@observeState
            }
            binding.refreshLayout.finishRefresh()
            // The badge list is replaced only when iconList is present; a null list leaves rvLogo
            // and its items as they were.
            if (it?.data?.user?.iconList != null) {
                binding.rvLogo.isVisible = true
                val iconList = MembershipViewHelper.buildLogoList(it.data?.user?.iconList!!)
                logoAdapter.submitList(MembershipViewHelper.sortLogos(iconList))
            }
            // setUser runs before getMembershipInfo, so the profile is on screen before the
            // membership request starts.
            setUser(it)
            getMembershipInfo()
        }

        // Only toast and finish-refresh events act here; finishRefresh receives the event's
        // success flag.
        viewModel.uiEvent.observe(viewLifecycleOwner) {
            when (it) {
                is UiEvent.ShowToast -> {
                    MoeToast.showShortToast(requireContext(), it.message)
                }

                is UiEvent.FinishRefresh -> {
                    binding.refreshLayout.finishRefresh(it.success)
                }

                else -> {
                    //忽略其他事件
                }
            }
        }
        // Load-state collection starts only if productAdapter is already assigned when this
        // coroutine runs; each status ends the pull-to-refresh and goes to LoadStateHandler.
        viewLifecycleOwner.lifecycleScope.launch {
            productAdapter?.let { adapter ->
                adapter.toCommonStatus {
                    binding.refreshLayout.finishRefresh()
                    LoadStateHandler(this@MineFragment)(it)
                }
            }
        }
    }

    /**
     * Binds one user response to the header, counters, red dots and the two list items. A response
     * without data falls through to resetUserInfo, so a partial failure shows the logged-out
     * layout.
     */
    private fun setUser(user: UserInfoResponse?) {
        userDetail = user?.data
        binding.badgeImage.setPlaceHolderImage(ResourceIdsPrimary.defaultHeadBackground)
        if (userDetail != null) {
            setSystemMessage(userDetail!!.xxnum)
            setFeedBackNum(userDetail!!.yhfknum)
            (activity as TabsActivity).reloadTabData(false)
            userDetail!!.user?.let {
                // Empty names and avatar URLs leave the current text and images in place instead
                // of blanking them.
                if (StringUtils.isNotEmpty(it.userName)) {
                    binding.tvUserName.text = (it.userName)
                }
                if (StringUtils.isNotEmpty(it.headImgUrl)) {
                    binding.headImg.clearOverlayColor(true)
                    binding.ivToolBarHead.clearOverlayColor(true)
                    binding.headImg.setImageURI(it.headImgUrl)
                    binding.badgeImage.setImageURI(it.headImgUrl)
                    binding.ivToolBarHead.setImageURI(it.headImgUrl)
                }
                // Counts above 99 are capped for display, e.g. 150 shows "99+" and 99 shows "99".
                binding.labelSixteenth.text =
                    if (it.couponNum > 99) "99+" else it.couponNum.toString()
                binding.clExpiredVoucher.isVisible = it.expireSoonNum != 0
                // The tip is formatted from the expiring count, and the same count is then
                // searched for in the formatted text to place the highlight.
                val tip = this.getString(StringIds.expiringVoucherTip, it.expireSoonNum)
                val spannableString = SpannableString(tip)
                val num = it.expireSoonNum.toString()


                val colorSpan = context?.let { c ->
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                        c,
                        ResIdsSetOne.expiringVoucherHighlight
                    ))
                }

                // The colour and bold spans cover the first place the count's digits occur in the
                // tip; with a count of 12 first found at index 5, both spans cover indexes 5 to 7.
                spannableString.setSpan(
                    colorSpan,
                    tip.indexOf(num),
                    tip.indexOf(num) + num.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    tip.indexOf(num),
                    tip.indexOf(num) + num.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.labelEighth.text = spannableString
                // Coins above 9,999,999 show as the 8-character "9999999+"; the length check below
                // then picks 18sp for that case and 22sp for anything of up to 7 characters.
                binding.labelFifth.text =
                    if (it.myCoins > 9999999) "9999999+" else it.myCoins.toString()
                val coinCount = binding.labelFifth.text.length
                if (coinCount > 7) {
                    if (context != null) {
                        binding.labelFifth.textSize = 18f
                    }
                } else {
                    if (context != null) {
                        binding.labelFifth.textSize = 22f
                    }
                }

                // Red dots for vouchers and share-earn stay visible until their preference key is
                // set by gotoVoucher or gotoZensaNex.
                binding.voucherRedDot.isVisible =
                    !PrefStore.get("me_has_clicked_vouchers", false)
                binding.zensaNexRedDot.isVisible =
                    !PrefStore.get("me_has_clicked_share_earn", false)
                binding.checkInRedDot.isVisible = it.todaySignStatus != 1
                // With an invite code, the label shows it in upper case through the format string
                // and the copy icon appears; without one, both are hidden.
                if (StringUtils.isNotEmpty(it.inviteCode)) {
                    binding.tvInvitationCode.showViews()
                    binding.ivCopy.showViews()
                    binding.tvInvitationCode.text =
                        this.getString(
                            StringIds.invitationCodeFormat,
                            it.inviteCode?.uppercase(Locale.getDefault())
                        )
                } else {
                    binding.tvInvitationCode.setGoneIf()
                    binding.ivCopy.setGoneIf()
                }

            }
            // Index 0 holds the MeOrdersEntity placed first by bindAdapterData; its pending counts
            // are copied from the user detail. The type check skips the edit if another item sits
            // there.
            meAdapter?.edit(0, null) { item ->
                if (item is MeOrdersEntity) {
                    item.toPayNum = userDetail!!.dfkNum
                    item.toShipNum = userDetail!!.dfhNum
                    item.toReceiveNum = userDetail!!.dshNum
                    item.toReviewNum = userDetail!!.dpjNum
                    item.toReturnsNum = userDetail!!.th
                }
            }
            // Index 1 holds the MeFunctionsEntity, which carries the lottery event id used by the
            // list's function entries.
            meAdapter?.edit(1, null) { item ->
                if (item is MeFunctionsEntity) {
                    item.lotteryEventId = userDetail!!.lotteryEventId
                }
            }
        } else {
            resetUserInfo()
        }
    }

    /**
     * Shows only non-empty values, so a login result without a name or avatar keeps the current
     * ones; the head image's overlay colour is also set to 0 here.
     */
    private fun setUserFromLogin(header: String?, nickName: String?) {
        if (!nickName.isNullOrEmpty()) {
            binding.tvUserName.text = (nickName)
        }
        if (!header.isNullOrEmpty()) {
            binding.headImg.clearOverlayColor(true)
            binding.ivToolBarHead.clearOverlayColor(true)
            binding.headImg.setOverlayColor(0)
            binding.headImg.setImageURI(header)
            binding.ivToolBarHead.setImageURI(header)
            binding.badgeImage.setImageURI(header)
        }
    }

    /**
     * 客服
     */
    private fun setCustomerService(count: Int) {
        meAdapter?.edit(1, null) { item ->
            if (item is MeFunctionsEntity) {
                CustomerServiceCountUpdater(count)(item)
            }
        }
    }

    /**
     * 系统消息
     */
    private fun setSystemMessage(count: Int) {
        // Counts above 99 display as "99+", and the badge is hidden for 0 or below.
        binding.tvMsgNum.text = if (count > 99) {
            "99+"
        } else {
            "${count}"
        }
        binding.tvMsgNum.isVisible = count > 0
        meAdapter?.edit(1, null) { item ->
            if (item is MeFunctionsEntity) {
                SystemMessageCountSetter(count)(item)
            }
        }
    }

    /**
     * 意见反馈
     */
    private fun setFeedBackNum(count: Int) {
        meAdapter?.edit(1, null) { item ->
            if (item is MeFunctionsEntity) {
                FeedbackCountUpdater(count)(item)
            }
        }
    }

    private fun initView() {
        // init height
        binding.coordinatorLayout.post {
            if (activity == null)
                return@post
            // Notched screens use the notch height instead of the status bar height, and the
            // spacer and top margins below are offset by whichever value is chosen.
            val statusBarHeight = if (DisplayUtils.hasNotchScreen(requireActivity())) {
                DisplayUtils.getNotchHeight(requireActivity())
            } else {
                requireContext().getStatusBarHeight()
            }

            binding.space.updateLayoutParams {
                this.height = statusBarHeight
            }
            binding.headImg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 36.dp2px + statusBarHeight
            }
            binding.settingImg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 10.dp2px + statusBarHeight
            }
            binding.ivMessageImg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 10.dp2px + statusBarHeight
            }
            // Collapse distance for full toolbar opacity, e.g. a 72px status bar with 30px and
            // 216px for 10 and 72 dp gives 318px.
            limitOffsetHeight =
                statusBarHeight + 10.dp2px + 72.dp2px
            // The guide runs once: the preference is stored right after spotlight.start() is
            // called, and the extra post waits until clCoins has been laid out so the first target
            // can be measured.
            val hasShowNewbieGuide = PrefStore.get("me_has_show_newbie_guide", false)
            if (!hasShowNewbieGuide) {
                binding.clCoins.post {
                    setSpotlight()
                    lifecycleScope.launch {
                        spotlight?.start()
                        PrefStore.put("me_has_show_newbie_guide", true)
                    }
                }
            }
        }

        // Positive offsets are ignored. At offset 0 the spacer and toolbar are hidden; otherwise
        // they fade in, e.g. offset -159 with a limit of 318 gives alpha 0.5, and from -318
        // onwards alpha stays at 1.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset > 0)
                return@OnOffsetChangedListener
            val fraction = abs(verticalOffset)
            val progress = (fraction.toFloat() / limitOffsetHeight).coerceAtMost(1f)
            if (fraction == 0) {
                binding.space.setGoneIf()
                binding.toolBar.setGoneIf()
            } else {
                binding.space.showViews()
                binding.toolBar.showViews()
                binding.space.alpha = progress
                binding.toolBar.alpha = progress
            }

        })

        // The decor view is passed as parent only so the overlay gets matching layout params; with
        // attachToRoot false it is not added, and the spotlight attaches it later.
        spotlightOverlay = LayoutInflater.from(requireContext())
            .inflate(
                LayoutRes.mineSpotlightGuide,
                activity?.window?.decorView as ViewGroup,
                false
            )
        // Pulling down refreshes both the user and the product feed; loading more retries the
        // product adapter, and auto load-more is off so it runs only on an explicit pull.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            refreshUser()
            productAdapter?.refresh()
        } // 下拉刷新
        binding.refreshLayout.setOnLoadMoreListener { productAdapter?.retry() } // 上拉加载更多

        // 点击头像，去个人中心
        binding.headImg.click(500L) { gotoPersonInfo() }
        binding.clTopRight.click(500L) { gotoPersonInfo() }
        binding.ivToolBarHead.click(500L) { gotoPersonInfo() }
        // 设置
        binding.settingImg.click(500L) { gotoSetting() }
        // 消息中心
        binding.ivMessageImg.click(500L) { gotoMessage() }
        // 优惠券
        binding.clVoucher.click(500L) { gotoVoucher() }
        // 积分
        binding.clCoins.click(500L) { goToCoins() }
        // 签到
        binding.clCheckIn.click(500L) { gotoCheckIn() }
        binding.clZensaNex.click(500L) { gotoZensaNex() }
        binding.tvInvitationCode.click(500L) { copyCode() }
        binding.ivCopy.click(500L) { copyCode() }
        // Back-to-top also expands the app bar, since scrolling the list alone would leave the
        // header collapsed.
        binding.topImg.click(500L) {
            binding.appbarLayout.setAppBarOffset(0)
            binding.recyclerMain.scrollToPosition(0)
        }
        // 成为会员
        binding.ivVip.click(500L) { jumpVip() }
        // 特权图片点击事件
        binding.ivActivity.click(500L) {
            context?.let {
                CommonUriHandler.handleContentString(it, memberShipInfo?.activityAction, "", false)
            }

        }
        // 会员等级卡片
        binding.clLevelCard.click(500L) { jumpVip() }
        // 一键升级
        binding.clOneClickUpgrade.click(500L) {
            lifecycleScope.launch {
                refreshUser()
                collectUpgradeResponses(this@MineFragment)
            }
        }
        // 关闭即将过期优惠券提示
        binding.ivCloseExpiredVoucher.click(500L) {
            lifecycleScope.launch {
                binding.clExpiredVoucher.setGoneIf()
                collectExpiredVouchers(this@MineFragment)
            }
        }
        setLogoAdapter()
        setMeList()
    }

    /**
     * Without a super-VIP valid time the member center opens through memberCenterLauncher with the
     * current level as an extra; with one, the super-VIP screen opens directly.
     */
    private fun jumpVip() {
        if (memberShipInfo?.superVipValidTime.isNullOrEmpty()) {
            memberCenterLauncher.launch(
                Intent(
                    context,
                    MemberCenterActivity::class.java
                ).putExtra(
                    "extra_member_ship_level",
                    memberShipInfo?.membershipLevel
                )
            )
        } else {
            startActivity(Intent(context, SuperVipActivity::class.java))
        }
    }

    /**
     * Collects the view model's membership flow in the fragment's lifecycle scope; every emitted
     * value is bound, including ones whose data is null.
     */
    fun getMembershipInfo() {
        lifecycleScope.launch {
            viewModel.getMemberShipInfo().collect {
                bindMemberShipData(it.data)
            }
        }
    }

    fun bindMemberShipData(data: MembershipInfoBean?) {
        // At level 5 the growth value shown is replaced by the total growth value.
        if (data != null && data.membershipLevel == 5) {
            data.growthValue = data.totalGrowthValue
        }
        data?.let {
            val currentMemberLevel = it.membershipLevel
            // The upgrade dialog appears only when the saved member info belongs to the current
            // user and the new level is higher, e.g. saved level 2 and current level 3. With no
            // saved level, 1 is assumed, so a first bind at level 2 or above shows it.
            if ((Const.userInfo.value as UserInfoResponse.UserInfo).userId == AppUtils.getMemberInfo()
                    ?.userId
            ) {
                if (currentMemberLevel > (AppUtils.getMemberInfo()?.level ?: 1)) {
                    MemberUpgradeDialog.newInstance(currentMemberLevel).show(childFragmentManager, "MemberUpgradeDialog")
                }
            }

            (Const.userInfo.value as UserInfoResponse.UserInfo).userId?.let { userId ->
                AppUtils.saveMemberInfo(
                    userId, currentMemberLevel
                )
            }
        }

        memberShipInfo = data
        // The VIP entry and level card are shown even when data is null; only the upgrade button
        // and activity image depend on the data.
        binding.ivVip.isVisible = true
        binding.clLevelCard.isVisible = true
        val context = context
        if (context != null && data != null) {
            MembershipViewHelper.bindMembership(
                context, binding, data
            )
        }
        binding.clOneClickUpgrade.isVisible = data != null && data.oneClickUpgrade == 1

        binding.ivActivity.isVisible = !data?.activityCover.isNullOrEmpty()
        // Posted so the image view has its width before the bitmap arrives; the height then
        // follows the bitmap's aspect ratio, e.g. width 1000 with a 750x300 bitmap gives 400.
        binding.ivActivity.post {
            data?.activityCover?.let { cover ->
                Glide.with(this)
                    .asBitmap()
                    .load(AppUtils.buildImageUri(cover, binding.ivActivity))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            binding.ivActivity.updateLayoutParams {
                                height = binding.ivActivity.width * resource.height / resource.width
                            }
                            // After sizing, the cover URI is set on the view itself, which loads
                            // the image again into the resized view.
                            binding.ivActivity.setImageURI(cover)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
        // Countdown values are read as milliseconds and ticked every 1000 ms through TimerManager
        // under KEY_LOCAL_TIMER; a null or non-positive value hides the label.
        val countDown = data?.countDown
        if (countDown != null && countDown > 0) {
            binding.tvActivityCountDown.isVisible = true
            TimerManager.getInstance().startCountDown(KEY_LOCAL_TIMER, countDown, 1000)
                .observe(viewLifecycleOwner) { time ->
                    if (time > 0) {
                        // The hours are removed before taking minutes and seconds, e.g. 3,723,000
                        // ms gives 1 h, 62-60=2 min and 3723-3600-120=3 s, shown as "01:02:03";
                        // 125,000 ms has 0 hours and shows "02:05".
                        val hours = TimeUnit.MILLISECONDS.toHours(time)
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(time) - hours * 60
                        val seconds =
                            TimeUnit.MILLISECONDS.toSeconds(time) - hours * 60 * 60 - minutes * 60
                        binding.tvActivityCountDown.text = if (hours == 0L) {
                            String.format("%02d:%02d", minutes, seconds)
                        } else {
                            String.format(
                                "%02d:%02d:%02d",
                                hours,
                                minutes,
                                seconds
                            )
                        }
                    } else {
                        // When the countdown reaches zero or below, the label is hidden and the
                        // membership info is fetched again.
                        binding.tvActivityCountDown.isVisible = false
                        // Fetching again rebinds the card, which may start a new countdown if the
                        // server sends one.
                        getMembershipInfo()
                    }
                }
        } else {
            binding.tvActivityCountDown.isVisible = false
        }
    }

    /**
     * Copies the invite code from the current view-model state, falling back to an empty string
     * when any link in that chain is null, and always shows the success toast.
     */
    private fun copyCode() {
        // 复制邀请码
        ClipboardUtils.copyText(
            requireContext(),
            viewModel.state.value?.userInfo?.data?.user?.inviteCode.orEmpty()
        )
        MoeToast.showShortToast(requireContext(), StringIds.copySuccess)
    }

    private fun setLogoAdapter() {
        binding.rvLogo.apply {
            // Three columns with vertical scrolling turned off, so the grid takes its full height
            // inside the scrolling header.
            layoutManager =
                object : GridLayoutManager(context, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            adapter = logoAdapter
        }
        logoAdapter.setOnItemClickListener { _, _, position ->
            val item = logoAdapter.getItem(position) ?: return@setOnItemClickListener
            // Dispatches on the badge name. For e_mail, mobile and birthday a checked badge does
            // nothing; purchase, invited and onlinePurchase show a dialog when unchecked and act
            // directly when checked; headimgurl and sign always act. Unknown names are ignored.
            when (item.name) {
                "e_mail" -> {
                    if (!item.isCheck) {
                        gotoAddEmail()
                        EventTracker.logAppEvent("LightIcon", mapOf("item_id" to "Add Email"))
                    }


                }

                "mobile" -> {
                    if (!item.isCheck) {
                        gotoAddMobile()
                        EventTracker.logAppEvent("LightIcon", mapOf("item_id" to "Add Mobile"))
                    }

                }

                "headimgurl" -> {
                    gotoPersonInfo()
                    EventTracker.logAppEvent("LightIcon", mapOf("item_id" to "Set Gravatar"))
                }

                "sign" -> {
                    gotoCheckIn()
                    EventTracker.logAppEvent("LightIcon", mapOf("item_id" to "Check In"))
                }

                "birthday" -> {
                    if (!item.isCheck) {
                        gotoPersonInfo()
                        EventTracker.logAppEvent("LightIcon", mapOf("item_id" to "Set Birthday"))
                    }


                }

                "purchase" -> {
                    // When the badge is not yet checked, a confirmation dialog comes first and
                    // switches to the cart tab only from its action; the event is logged only on
                    // the direct path.
                    if (!item.isCheck) {
                        context?.let {
                            NewCommonDialog.createConfirmActionDialog(it) {
                                (activity as TabsActivity).selectTab(TabsActivity.TAB_CART)
                            }.show()
                        }
                    } else {
                        (activity as TabsActivity).selectTab(TabsActivity.TAB_CART)
                        EventTracker.logAppEvent("LightIcon", mapOf("item_id" to "BUY"))
                    }


                }

                "invited" -> {
                    if (!item.isCheck) {
                        context?.let {
                            NewCommonDialog.createActionDialog(it) {
                                gotoZensaNex()
                            }.show()
                        }
                    } else {
                        gotoZensaNex()
                        EventTracker.logAppEvent("LightIcon", mapOf("item_id" to "Share&Earn"))
                    }


                }

                "onlinePurchase" -> {
                    if (!item.isCheck) {
                        context?.let {
                            NewCommonDialog.createSecondActionDialog(it) {
                                (activity as TabsActivity).selectTab(TabsActivity.TAB_CART)
                            }.show()
                        }
                    } else {
                        (activity as TabsActivity).selectTab(TabsActivity.TAB_CART)
                        EventTracker.logAppEvent("LightIcon", mapOf("item_id" to "PAY"))
                    }


                }
            }
        }
    }

    /**
     * Builds the three-step guide over clCoins, clCheckIn and clZensaNex; every target shares
     * spotlightOverlay and shows its own guide image when it starts.
     */
    private fun setSpotlight() {
        val skipButton =
            spotlightOverlay.findViewById<QMUIRoundButton>(ResourceIds.btnSkip)
        val guideImageFirst = spotlightOverlay.findViewById<ImageView>(ResourceIds.ivGuideFirst)
        val guideImageSecond = spotlightOverlay.findViewById<ImageView>(ResourceIds.ivGuideSecond)
        val guideImageThird = spotlightOverlay.findViewById<ImageView>(ResourceIds.ivGuideThird)
        val guideImageFourth = spotlightOverlay.findViewById<ImageView>(ResourceIds.ivGuideFourth)
        val gotItText = spotlightOverlay.findViewById<TextView>(ResourceIds.tvGotIt)
        val statusBarHeight = if (DisplayUtils.hasNotchScreen(requireActivity())) {
            DisplayUtils.getNotchHeight(requireActivity())
        } else {
            requireContext().getStatusBarHeight()
        }
        // The overlay's top padding grows by the status bar or notch height so its content clears
        // that area; setSpotlight runs at most once per view setup, so the padding is added once.
        spotlightOverlay.setPadding(
            spotlightOverlay.paddingLeft,
            spotlightOverlay.paddingTop + statusBarHeight,
            spotlightOverlay.paddingRight,
            spotlightOverlay.paddingBottom
        )
        // Empty handler on the overlay itself, so a tap on it does not pass through to the screen
        // below.
        spotlightOverlay.click(500L) {

        }
        // Skip ends the whole guide and logs it as not completed; "got it" moves to the next
        // target and logs it as completed.
        skipButton.click(500L) {
            EventTracker.logAppEvent("NewUserGuide", mapOf("is_success" to "false"))
            spotlight?.finish()
        }
        gotItText.click(500L) {
            spotlight?.next()
            EventTracker.logAppEvent("NewUserGuide", mapOf("is_success" to "true"))
        }

        val first =
            Target.Builder()
                .setAnchor(binding.clCoins)
                .setShape(AntiAliasCircle(40.dipToPx(requireContext())))
                .setOverlay(spotlightOverlay)
                .setOnTargetListener(object : OnTargetListener {
                    override fun onStarted() {
                        guideImageFirst.isVisible = true
                        guideImageSecond.isVisible = false
                        guideImageThird.isVisible = false
                        guideImageFourth.isVisible = false
                    }

                    override fun onEnded() {
                    }
                })
                .build()

        val second =
            Target.Builder()
                .setAnchor(binding.clCheckIn)
                .setShape(AntiAliasCircle(40.dipToPx(requireContext())))
                .setOverlay(spotlightOverlay)
                .setOnTargetListener(object : OnTargetListener {
                    override fun onStarted() {
                        guideImageFirst.isVisible = false
                        guideImageSecond.isVisible = true
                        guideImageThird.isVisible = false
                        guideImageFourth.isVisible = false
                    }

                    override fun onEnded() {
                    }
                })
                .build()

        val third =
            Target.Builder()
                .setAnchor(binding.clZensaNex)
                .setShape(AntiAliasCircle(40.dipToPx(requireContext())))
                .setOverlay(spotlightOverlay)
                .setOnTargetListener(object : OnTargetListener {
                    // The last step shows both the third and fourth guide images.
                    override fun onStarted() {
                        guideImageFirst.isVisible = false
                        guideImageSecond.isVisible = false
                        guideImageThird.isVisible = true
                        guideImageFourth.isVisible = true
                    }

                    override fun onEnded() {
                    }
                })
                .build()

        // Created only while the fragment has an activity; the guide is drawn in the window's
        // decor view so it covers the whole screen, and its start and end callbacks keep
        // spotlightIsShowing in step.
        spotlight = activity?.let { a ->
            Spotlight.Builder(a)
                .setContainer(activity?.window?.decorView as ViewGroup)
                .setBackgroundColor(Color.parseColor("#B2000000"))
                .setTargets(first, second, third)
                .setDuration(1000L)
                .setAnimation(DecelerateInterpolator(2f))
                .setOnSpotlightListener(object : OnSpotlightListener {
                    override fun onStarted() {
                        spotlightIsShowing = true
                    }

                    override fun onEnded() {
                        spotlightIsShowing = false
                    }
                }).build()
        }
    }

    /**
     * Lets app-bar flings carry on into the main list, builds its concat adapter through
     * MeListConcatSetup, and adds the back-to-top scroll listener.
     */
    private fun setMeList() {
        binding.appbarLayout.setFlingDependencyView(binding.recyclerMain)
        val view = binding.recyclerMain
        view.onAdapterReady {
            meAdapter = view.adapter as? SimplePagingAdapter
        }
        view.buildConcatAdapter(block = MeListConcatSetup(view, this))
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY = recyclerView.computeVerticalScrollOffset()
                // Offsets of 800 px or more show the back-to-top image; smaller ones hide it.
                if (mScrollY >= 800) {
                    binding.topImg.visibility = View.VISIBLE
                } else {
                    binding.topImg.visibility = View.GONE
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })
        bindAdapterData()
    }

    /**
     * The order of this list is the index contract for every meAdapter.edit call: 0 for orders, 1
     * for functions. If meAdapter has not been assigned yet, the list is not set.
     */
    private fun bindAdapterData() {
        val list =
            listOf(
                MeOrdersEntity(),
                MeFunctionsEntity()
            )
        meAdapter?.setList(viewModel.viewModelScope, list)
    }

    /**
     * 退货
     */
    fun gotoReturnOrder() {
        if (AppUtils.isConfigFlagSet()) {
            AnalyticsUtils.logReturns(context)
            launcher.launch(Intent(activity, ReturnOrderActivity::class.java))
        } else {
            startAuth()
        }
    }

    /**
     * 我的奖品
     */
    fun gotoMyPrize() {
        // Returns when the fragment has no context; the prize list gets the bound lottery event
        // id, or 0 before any user has been bound.
        context ?: return
        EventTracker.trackPage(requireContext(), "RecentlyViewed")
        if (AppUtils.isConfigFlagSet()) {
            context?.let { c ->
                MyPrizeListActivity.start(
                c,
                userDetail?.lotteryEventId ?: 0,
                "from_me") }
        } else {
            startAuth()
        }
    }

    /**
     *  抽奖
     */
    fun gotoLucky() {
        // Does nothing while detached; the draw screen gets the same lottery id as gotoMyPrize,
        // with 0 as its fallback.
        activity ?: return
        if (AppUtils.isConfigFlagSet()) {
            context?.let {
                LuckyDrawActivity.start(it, userDetail?.lotteryEventId ?: 0)
            }
        } else {
            startAuth("Me-My Lucky Draw")
        }
    }

    fun gotoMyReviews() {
        activity ?: return
        EventTracker.trackMeItem("MyReview")
        if (AppUtils.isConfigFlagSet()) {
            context?.let { MyReviewsActivity.start(it) }
        } else {
            startAuth("Me-My Review")
        }
    }

    /**
     * Tabs 0 to 4 each log their own analytics event; any other tab logs nothing but is still
     * passed on to OrderActivity. An exception thrown while starting it is printed and not passed
     * on.
     */
    fun gotoOrderList(tab: Int) {
        if (AppUtils.isConfigFlagSet()) {
            when (tab) {
                0 -> {
                    AnalyticsUtils.logViewAll(context)
                }

                1 -> {
                    AnalyticsUtils.logToPay(context)
                }

                2 -> {
                    AnalyticsUtils.logToShip(context)
                }

                3 -> {
                    AnalyticsUtils.logToReceive(context)
                }

                4 -> {
                    AnalyticsUtils.logToReview(context)
                }
            }
            try {
                context?.let {
                    OrderActivity.startOrderActivity(
                        it,
                        OrderActivity::class.java,
                        tab
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            startAuth("Me-my orders")

        }
    }

    /**
     * Customer service opens the chat only when the flag check passes, after logging the source as
     * "me".
     */
    fun gotoService() {
        if (AppUtils.isConfigFlagSet()) {
            AnalyticsUtils.logCustomerService(context, "me")
            QiyuUtils.startServiceChatSimple(context, "99K customer")
        } else {
            startAuth("Me-customer service")
        }
    }

    /**
     * The messages event is logged before the flag check, so it is recorded even when auth starts
     * instead.
     */
    fun gotoMessage() {
        AnalyticsUtils.logMessages(context)
        if (AppUtils.isConfigFlagSet()) {
            startActivity(
                Intent(context, NotificationHomeActivity::class.java)
            )
        } else {
            startAuth()
        }
    }

    private fun gotoPersonInfo() {
        if (AppUtils.isConfigFlagSet()) {
            AnalyticsUtils.logPersonalInformation(context)
            val intent = Intent(activity, PersonInfoActivity::class.java)
            launcher.launch(intent)
        } else {
            startAuth("Me-sign in/register")
        }
    }

    private fun gotoAddEmail() {
        if (AppUtils.isConfigFlagSet()) {
            val intent = Intent(context, AddEmailActivity::class.java)
            emailLauncher.launch(intent)
        } else {
            startAuth("Me-sign in/register")
        }
    }

    fun gotoFavorite() {
        if (AppUtils.isConfigFlagSet()) {
            AnalyticsUtils.logMyWishlist(context)
            FavoriteActivity.launch(
                activity,
                FavoriteActivity::class.java
            )
        } else {
            startAuth("Me-my wishlist")
        }
    }

    /**
     * Promoters go to the promotion screen through the refreshing launcher; everyone else gets the
     * voucher application screen with a plain startActivity.
     */
    fun gotoExclusiveVoucher() {
        if (AppUtils.isConfigFlagSet()) {
            if (userDetail != null && userDetail!!.isPromoter) {
                launcher.launch(
                    Intent(
                        activity, MyPromotionActivity::class.java
                    )
                )
            } else startActivity(
                Intent(
                    context, ApplyExclusiveVoucherActivity::class.java
                )
            )
        } else {
            startAuth()
        }
    }


    private fun refreshUser() {
        fetchUserInfo()
    }

    /**
     * 重置用户信息UI
     */
    private fun resetUserInfo() {
        binding.tvUserName.setText(StringIds.defaultUserName)
        binding.headImg.clearOverlayColor(true)
        binding.ivToolBarHead.clearOverlayColor(true)
        binding.headImg.setImageURI(
            ResourceIdsPrimary.defaultHeadImage
        )
        binding.ivToolBarHead.setImageURI(
            ResourceIdsPrimary.defaultHeadImage
        )
        binding.badgeImage.setImageURI(
            ResourceIdsPrimary.defaultHeadBackground
        )
        logoAdapter.submitList(emptyList())
        binding.rvLogo.isVisible = false
        binding.ivVip.isVisible = false
        binding.clLevelCard.isVisible = false
        binding.clOneClickUpgrade.isVisible = false
        binding.ivActivity.isVisible = false
        binding.tvActivityCountDown.isVisible = false
        // The cart badge is cleared only while attached, and the host is assumed to be
        // TabsActivity.
        if (activity != null) {
            (activity as TabsActivity?)!!.updateCartBadge(0)
        }
        binding.labelSixteenth.text = "0"
        binding.labelFifth.text = "0"
        binding.voucherRedDot.setGoneIf()
        binding.checkInRedDot.setGoneIf()
        binding.zensaNexRedDot.setGoneIf()
        binding.tvInvitationCode.setGoneIf()
        binding.ivCopy.setGoneIf()
        binding.clExpiredVoucher.setGoneIf()
        meAdapter?.edit(0, null) { item ->
            if (item is MeOrdersEntity) {
                item.toPayNum = 0
                item.toShipNum = 0
                item.toReceiveNum = 0
                item.toReviewNum = 0
                item.toReturnsNum = 0
            }
        }
        // Setting 0 hides the message badge and also clears the count kept in the functions item.
        setSystemMessage(0)
    }

    /**
     * Like gotoVoucher, the first tap while the red dot shows stores "me_has_clicked_share_earn"
     * so setUser keeps the dot hidden later; the tracking event is sent before the flag check.
     */
    fun gotoZensaNex() {
        EventTracker.trackMeItem("ZensaNex")
        if (AppUtils.isConfigFlagSet()) {
            if (binding.zensaNexRedDot.isVisible) {
                binding.zensaNexRedDot.setGoneIf()
                PrefStore.put("me_has_clicked_share_earn", true)
            }
            context?.let {
                ZensaNexActivity.start(it)
            }
        } else {
            startAuth("Me-Share&Earn")
        }
    }

    /**
     * The Q&A page opens with no flag check, in a web screen titled from a string resource.
     */
    fun gotoQuestions() {
        EventTracker.trackMeItem("Q&A")
        WebActivity.startWithClass(
            activity,
            WebActivity::class.java,
            this.getString(
                StringIds.questionsTitle
            ),
            AppUrls.qaCenterUrl
        )
    }

    /**
     * Does nothing while detached; otherwise it tracks the item and opens feedback or starts auth.
     */
    fun gotoFeedback() {
        activity ?: return
        EventTracker.trackMeItem("Feedback")
        if (AppUtils.isConfigFlagSet()) {
            context?.let { FeedbackActivity.start(it) }
        } else {
            startAuth("Me-Feedback")
        }
    }

    fun gotoUserGuide() {
        EventTracker.trackMeItem("UserGuide")
        context?.let {
            UserGuideActivity.start(it)
        }
    }

}
