/*
 * Builds and drives the home tab: a search bar and header that react to scrolling, a coins entry
 * that slides aside while the list moves, and one RecyclerView that chains the home component
 * adapter with a paged product adapter. onViewCreated runs initView, which creates the adapters
 * and listeners, then initLauncher, then initData, which attaches observers and calls
 * getIndexData. getIndexData is the shared reload path used by first load, retry, pull-to-refresh
 * and bus events. Data arrives from HomeViewModel state, the activity-scoped TabsViewModel and
 * MoeApplicationViewModel, and is pushed into the adapters and header views. Recommended products
 * are wired into their adapter once, either when the first layout is too short to fill the screen
 * or on the first load-more.
 */
package com.moe.koutlet.index.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState as PagingLoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.ActivityResultLauncher
import event.BusEvent
import event.EventBusHelper
import app.ui.click.ClickDebouncer
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.ext.buildConcatAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.ApplicationViewState
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.coins.market.CoinsMarketActivity
import com.moe.koutlet.constant.AppConfigState
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.TabsViewModel
import com.moe.koutlet.index.TabsViewState
import com.moe.koutlet.index.me.checkin.CheckInActivity
import com.moe.koutlet.message.home.NotificationHomeActivity
import com.moe.koutlet.search.SearchActivity
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.observeState
import com.moe.koutlet.widget.video.CustomVideoPlayer
import com.moe.uibase.utils.AppLogger
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhotoGalleryBinding
import debounce.setDebouncedClickListener
import stickyheader.ItemDecorationWrapper
import display.DisplayUtils
import org.greenrobot.eventbus.Subscribe
import extensions.dpToPixels
import extensions.getNavigationBarHeight
import extensions.getScreenHeight
import extensions.getStatusBarHeight
import extensions.intDpToPx
import extensions.setRoundLinearFillColor
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import timer.TimerManager
import video.ScrollCalculatorHelper
import kotlin.math.abs

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Scoped to this fragment; supplies home components, the bottom tab component, load status,
     * one-off UI events and the product pager.
     */
    internal val viewModel by viewModels<HomeViewModel>()

    /**
     * Shared with the host activity through activityViewModels, so the unread count read here
     * comes from the same state the activity holds.
     */
    private val activityViewModel by activityViewModels<TabsViewModel>()

    /**
     * Vertical scroll offset in pixels from computeVerticalScrollOffset, refreshed on every
     * onScrolled call.
     */
    private var mScrollY: Int = 0

    // 优惠卷页面数据
    lateinit var applicationViewModel: MoeApplicationViewModel

    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    internal lateinit var binding: PhotoGalleryBinding

    /**
     * Opens the notification screen; a RESULT_OK return makes the host activity reload its tab
     * data.
     */
    private lateinit var msgLauncher: ActivityResultLauncher<Intent>
    /**
     * Internal so other classes in the module can launch with it; its result handler expects the
     * extras video_pos_in_list and video_tag to resume the matching inline player.
     */
    internal lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Stays null until setupVideoPlayer runs, so the scroll callbacks call it through safe calls.
     */
    private var scrollCalculatorHelper: ScrollCalculatorHelper? = null

    /**
     * Bound to the main looper so the delayed coins-window message runs on the UI thread, where
     * the animation must start.
     */
    private val mainHandler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {

            if (msg.what == MSG_SHOW_COIN_WINDOW) {

                showCoinsWindow()
            }
        }
    }

    /**
     * Layout inflated by onCreateView through data binding.
     */
    override fun getContentView(): Int = LayoutRes.fragment_home

    /**
     * Set in initView as the first child of the concat adapter; receives the home component list
     * from the view model.
     */
    internal var homeAdapter: SimplePagingAdapter? = null

    /**
     * Set in initView as the second child; holds the paged recommended products and is the adapter
     * that refresh, retry and load state act on.
     */
    private var productEntityAdapter: SimplePagingAdapter? = null

    private var concatAdapter : ConcatAdapter?  = null

    // 是否已经加载过推荐商品（避免重复请求）
    private var hasLoadRecommendProducts = false

    /**
     * Inflates with attachToRoot false, as the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)

        return binding.root
    }

    /**
     * Observers are attached before getIndexData issues the first requests.
     */
    private fun initData() {
        initObservers()

        getIndexData()
    }

    /**
     * Registration happens from onViewCreated, before the fragment reaches STARTED, which
     * registerForActivityResult requires.
     */
    private fun initLauncher() {
        msgLauncher =
            registerForActivityResult(StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity as TabsActivity).reloadTabData(true)
                }
            }

        launcher =
            registerForActivityResult(StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // -1 is the sentinel for a missing position; with an empty tag it makes the
                    // handler return without touching any player.
                    val videoPosInList = result.data?.getIntExtra("video_pos_in_list", -1) ?: -1
                    val videoTag = result.data?.getStringExtra("video_tag") ?: ""

                    if (videoPosInList == -1 || videoTag.isEmpty()) return@registerForActivityResult

                    // The cast throws if the RecyclerView's layout manager is not a
                    // LinearLayoutManager.
                    val lm = binding.recyclerView.layoutManager as LinearLayoutManager

                    val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()

                    // Walks the attached children by child index; with items 4 to 8 visible the
                    // loop checks indexes 0 to 4.
                    for (i in 0..(lm.findLastVisibleItemPosition() - firstVisibleItemPosition)) {
                        val itemView = lm.getChildAt(i)

                        // Rows without a video player are skipped.
                        val player = itemView?.findViewById<CustomVideoPlayer>(ResourceIds.video_card_player) ?: continue

                        // Keys join tag and position, so tag feed at position 3 matches a player
                        // whose key is feed_3; only the first match restarts and the loop stops.
                        if (player.getPlayerKey() == "${videoTag}_${videoPosInList}") {
                            player.startPlayLogic()

                            break
                        }
                    }
                }
            }
    }

    private fun initObservers() {
        // Unread badge: 0 hides the badge, 42 shows 42, and 150 is capped to 99+.
        activityViewModel.viewState.observeState(viewLifecycleOwner, TabsViewState::userInfoResponse) {
            val unread = it?.data?.xxnum ?: 0
            binding.titleView.text = if (unread <= 99) {
                unread.toString()
            } else {
                "99+"
            }

            binding.titleView.visibility = if (unread > 0) View.VISIBLE else View.GONE
        }

        // The coins-window switch from app config sets avatarImage visibility, which
        // hideCoinsWindow and showCoinsWindow check before animating.
        Const.appConfig.observeState(viewLifecycleOwner, AppConfigState::homeCoinWindow) { isOpen ->
            binding.avatarImage.visibility = if (isOpen) View.VISIBLE else View.GONE
        }

        // A new coupon response rebinds every product row so prices and labels can pick up the
        // coupons; a null response is ignored.
        applicationViewModel.viewState.observeState(viewLifecycleOwner, ApplicationViewState::availableCouponResponse) { availableCouponResponse ->
            if (availableCouponResponse == null) return@observeState

            AppLogger.log("my debug:: HomeViewModel:: init:: availableCouponResponse:: $availableCouponResponse")

            productEntityAdapter?.notifyItemRangeChanged(0, productEntityAdapter?.itemCount ?: 0)
        }

        // Each new component list replaces the home adapter's data and jumps the list back to the
        // top.
        viewModel.viewState.observeState(viewLifecycleOwner, HomeViewState::components) { pagingItems ->
            homeAdapter?.setList(viewModel.viewModelScope, pagingItems)

            binding.recyclerView.scrollToPosition(0)
        }

        // The host must be TabsActivity, otherwise the cast throws.
        viewModel.viewState.observeState(viewLifecycleOwner, HomeViewState::bottomTabComponent) { bottomTabComponent ->
            (activity as TabsActivity).applyBottomTabComponent(bottomTabComponent)
        }

        // RefreshLoadError shows the failure page and Loading calls loadSuccess on the load view;
        // Idle leaves the load view as it is.
        viewModel.viewState.observeState(viewLifecycleOwner, HomeViewState::commonStatus) { commonStatus ->
            AppLogger.log("my debug:: commonStatus: $commonStatus")

            if (commonStatus is LoadState.RefreshLoadError) {
                binding.loadView.loadFail()
            } else if (commonStatus is LoadState.Loading) {
                binding.loadView.loadSuccess()
            } else if (commonStatus is LoadState.Idle) {

            }
        }

        // One-off events: Dismiss closes the loading dialog and FinishRefresh ends the
        // pull-to-refresh animation; all others are ignored.
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            when (it) {
                UiEvent.Dismiss -> {
                    dismissLoadingDialog()
                }

                is UiEvent.FinishRefresh -> {
                    binding.refreshLayout.finishRefresh()
                }

                else -> {}
            }
        }

        // Runs only if initView already created the product adapter; otherwise the let block is
        // skipped and nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            // 实时显示加载状态
            productEntityAdapter?.let {
                it.toCommonStatus(false) {
                    HomeFragmentInitObservers141(this@HomeFragment)(it)
                }
            }
        }

        // toCommonStatus collects for as long as the view lives, so the refresh state is watched in a launch of its own.
        viewLifecycleOwner.lifecycleScope.launch {
            productEntityAdapter?.let {
                // Only changes in the refresh state pass, and Loading is skipped, so the load view
                // switches once per finished refresh: Error shows failure, NotLoading shows
                // success.
                it.loadStateFlow.asMergedLoadStates()
                    .distinctUntilChangedBy { state -> state.refresh }
                    .filter { state -> state.refresh !is PagingLoadState.Loading }
                    .collect { state ->
                        if (state.refresh is PagingLoadState.Error) {
                            binding.loadView.loadFail()
                        } else {
                            binding.loadView.loadSuccess()
                        }
                    }
            }
        }
    }


    /**
     * Sets up every view of the page and its listeners and creates the adapters, so it has to run
     * before initObservers, which reads productEntityAdapter.
     */
    @Suppress("kotlin:S3776")
    private fun initView() {
        binding.coverImage.setImageURI(ResourceIdsPrimary.coins_store_image)

        // Opening notifications needs a login; without one the auth flow starts with the
        // Notification source label.
        binding.badgeImage.setDebouncedClickListener(500) {
            GlobalHandler.instance?.checkLogin {
                if (it) {
                    msgLauncher.launch(
                        Intent(context, NotificationHomeActivity::class.java)
                    )
                } else {
                    startAuth("Notification")
                }
            }
        }

        binding.coverImage.setDebouncedClickListener(500) {
            GlobalHandler.instance?.checkLogin {
                if (it) {
                    startActivity(Intent(context, CoinsMarketActivity::class.java))
                } else {
                    startAuth("Coins Window")
                }
            }
        }

        // Posted so the card's layout params exist; the top margin grows by the notch height or
        // the status bar height, and the divider is made as tall as that inset plus 44dp so it
        // sits behind the search bar.
        binding.cardLayout.post {
            if (activity == null) return@post

            if (DisplayUtils.hasNotch(requireActivity())) {
                // 设置刘海手机的间隙
                val lp = binding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin += DisplayUtils.getNotchHeight(requireActivity())
                binding.cardLayout.layoutParams = lp

                binding.divider.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.getNotchHeight(requireActivity()) + requireContext().dpToPixels(44),
                )
            } else {
                // 设置普通手机的状态栏
                val lp = binding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin += getStatusBarHeight(requireContext())
                binding.cardLayout.layoutParams = lp

                binding.divider.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(requireContext()) +
                            requireContext().dpToPixels(44),
                )
            }
        }

        // Isolated view types keep each child adapter's view type numbers separate, so equal
        // numbers from the two adapters never share ViewHolders.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()

        binding.recyclerView.apply {
            isFocusableInTouchMode = true
            isFocusable = true
            requestFocus()

            // 使用 buildConcatAdapter 初始化 adapter
            concatAdapter = buildConcatAdapter(config) {
                // 设置布局管理器
                val layoutManager = QuickGridLayoutManager(requireContext(), 2).apply {
                    isItemPrefetchEnabled = true
                }
                layoutManager(layoutManager)

                itemDecoration(ItemDecorationWrapper())

                // Home components come first and recommended products follow them in the same
                // list.
                homeAdapter = addAdapter(this@apply.buildAdapter(HomeAdapterBuilder(this@HomeFragment)))

                productEntityAdapter = addAdapter(this@apply.buildAdapter(DiscoverAdapterBuilder(this@HomeFragment)))
            }
        }

        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The coins window comes back 2000 ms after scrolling stops; any new scroll
                    // cancels the pending message and slides it away.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 停止滚动时,开始倒计时显示金币窗口
                        mainHandler.sendEmptyMessageDelayed(MSG_SHOW_COIN_WINDOW, 2000);
                    } else {
                        // 开始滚动后，移除消息
                        mainHandler.removeMessages(MSG_SHOW_COIN_WINDOW);

                        hideCoinsWindow()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 获取滚动距离
                    mScrollY = recyclerView.computeVerticalScrollOffset()

                    // Past 800 px of scrolling the back-to-top icon appears; above 0 px the
                    // divider shows and the search card switches to its scrolled color.
                    if (mScrollY >= SCROLL_OFFSET) {
                        binding.iconImage.visibility = View.VISIBLE
                    } else {
                        binding.iconImage.visibility = View.GONE
                    }

                    if (mScrollY > 0) {
                        binding.divider.visibility = View.VISIBLE
                        binding.cardLayout.setRoundLinearFillColor(
                            ContextCompat.getColor(
                                requireContext(),
                                ResIdsSetOne.search_layout_scrolled,
                            )
                        )
                    } else {
                        binding.divider.visibility = View.GONE
                        binding.cardLayout.setRoundLinearFillColor(Color.parseColor("#66FFFFFF"))
                    }

                    // Skipped while the divider has zero height, which also avoids dividing by
                    // zero; with a 200 px divider, 80 px of scroll gives alpha 0.4 and light
                    // status bar icons, and 150 px gives 0.75 and dark icons.
                    if (binding.divider.height != 0) {
                        binding.divider.alpha = mScrollY.toFloat() / binding.divider.height
                        if (mScrollY.toFloat() / binding.divider.height <= 0.5f) {
                            getStatusBar().light(true).apply()
                        } else {
                            getStatusBar().light(false).apply()
                        }
                    }
                }
            }
        )

        // 监听 RecyclerView 布局完成，判断是否需要加载推荐商品
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Acts only while the common status is Loading; once the list is shorter than the
            // screen minus the navigation bar and 44dp, it removes itself and feeds the product
            // adapter, since a short list cannot be scrolled to trigger load-more.
            override fun onGlobalLayout() {
                val currentState = viewModel.viewState.value
                if (currentState?.commonStatus == LoadState.Loading) {
                    val recyclerViewHeight = binding.recyclerView.height
                    val screenHeight = requireContext().getScreenHeight()

                    // 判断 RecyclerView 高度是否小于「屏幕高度 - 导航栏 - 其他元素高度」
                    if (recyclerViewHeight < screenHeight - requireContext().getNavigationBarHeight() - intDpToPx(44)) {
                        binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // Shared with onLoadMore so the cached first page and the pager are set
                        // only once, whichever path comes first.
                        if (!hasLoadRecommendProducts) {
                            productEntityAdapter?.setList(viewModel.viewModelScope, viewModel.getCachedFirstPage())

                            productEntityAdapter?.setPager(viewModel.getPager())

                            hasLoadRecommendProducts = true
                        }
                    }
                }
            }
        })

        binding.cardLayout.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(binding.cardLayout)) {
                return@setOnClickListener
            }

            SearchActivity.start(requireActivity(), "Home")
        }

        // Retry on the failure page runs the same full reload as pull-to-refresh.
        binding.loadView.setRetryListener { getIndexData() }

        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Load-more may start even when the content does not fill the screen; its listener
            // retries the product adapter.
            setEnableLoadMoreWhenContentNotFull(true)
            setOnRefreshListener { getIndexData() }
            setOnLoadMoreListener { productEntityAdapter?.retry() }

            setOnMultiListener(object : SimpleMultiListener() {
                override fun onHeaderMoving(
                    refreshHeader: RefreshHeader,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int,
                ) {
                    // Fades the search card while the header is pulled: header 100 and offset 40
                    // give alpha 0.6, and an offset of 100 or more hides the card.
                    if (headerHeight == 0) {
                        return
                    }
                    if (offset < headerHeight) {
                        val scale = 1 - abs(offset).toFloat() / headerHeight
                        binding.cardLayout.alpha = scale
                        binding.cardLayout.visibility = View.VISIBLE
                    } else {
                        binding.cardLayout.alpha = 0f
                        binding.cardLayout.visibility = View.GONE
                    }
                }

                // Wires the product pager on the first load-more when the layout listener has not
                // done it yet.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // 避免重复加载：只有在未加载过推荐商品时才加载
                    if (!hasLoadRecommendProducts) {
                        productEntityAdapter?.setList(viewModel.viewModelScope, viewModel.getCachedFirstPage())

                        productEntityAdapter?.setPager(viewModel.getPager())

                        hasLoadRecommendProducts = true
                    }
                }
            })
        }

        binding.iconImage.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(binding.iconImage)) {
                return@setOnClickListener
            }

            // Jumps without animation, so the scroll offset drops at once and the icon hides on
            // the next onScrolled.
            binding.recyclerView.scrollToPosition(0)
        }

        // Returns early once the fragment is detached, because requireActivity would throw.
        binding.avatarImage.setDebouncedClickListener(500) {
            if (activity == null) return@setDebouncedClickListener

            GlobalHandler.instance?.checkLogin {
                if (it) {
                    CheckInActivity.start(requireActivity(), "Coins Window")
                } else {
                    startAuth("Coins Window")
                }
            }

        }

        // The placeholder is cleared before the coins-window image is loaded.
        binding.avatarImage.setPlaceHolderImage(null)

        binding.avatarImage.setImageURI(ResourceIdsPrimary.coins_window_image)

        setupVideoPlayer()
    }

    /**
     * Auto-play starts when a video card reaches 88dp from the top and pauses 50dp above the
     * bottom of the screen.
     */
    private fun setupVideoPlayer() {
        val topOffset = intDpToPx(88) // 滑动到该位置时自动播放
        val bottomOffset = requireContext().getScreenHeight() - intDpToPx(50) //离可视页面底部一段距离时暂停

        scrollCalculatorHelper = ScrollCalculatorHelper(
            videoContainerId = ResourceIds.video_card_player,
            videoTopOffset = topOffset,
            videoBottomOffset = bottomOffset
        )

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            var firstVisibleItem = 0
            var lastVisibleItem = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // With positions 3 to 7 visible, visibleCount is 4; the helper receives both
                // positions and this count.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                val visibleCount = lastVisibleItem - firstVisibleItem

                scrollCalculatorHelper?.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, visibleCount)
            }
        })
    }

    /**
     * Cancels the timer registered under key_recycler_timer and unregisters from the event bus,
     * pairing the register call in onViewCreated with the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        TimerManager.getInstance().cancel("key_recycler_timer")

        EventBusHelper.unregister(this)
    }

    /**
     * Delivered on the main thread; types 0, 1 and 2 each trigger a full reload, and any other
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: BusEvent) {
        if (event.type == 0) {
            getIndexData()
        }

        if (event.type == 1) {
            getIndexData()
        }

        if (event.type == 2) {
            getIndexData()
        }
    }

    /**
     * setupVideoPlayer runs inside initView, initLauncher registers both result launchers, and
     * initData attaches observers and loads; applicationViewModel must be assigned before this
     * point or reading it throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarTransparent()

        getStatusBar().light(true).apply()

        EventBusHelper.register(this)

        initView()

        initLauncher()

        initData()
    }

    /**
     * Clears search state, refreshes the product pager, and requests coupons and the coins-window
     * config; the home component list reaches the adapter through the components observer.
     */
    private fun getIndexData() {
        viewModel.onCommonAction(SearchEvent.Clear)

        // 加载首页数据的adapter
        productEntityAdapter?.refresh()

        // 优惠卷
        applicationViewModel.availableCoupons()

        // 获取金币窗口的数据
        viewModel.getCoinsWindowConfig()
    }

    /**
     * True while the coins window is slid aside, so repeated scroll starts or stops do not restart
     * the same animation.
     */
    private var isCoinsWindowHide = false

    /**
     * Slides the coins window right by its measured width over 300 ms, only while it is visible
     * and not already hidden.
     */
    private fun hideCoinsWindow() {

        if (binding.avatarImage.visibility == View.VISIBLE) {
            if (isCoinsWindowHide) {
                return
            }

            isCoinsWindowHide = true

            binding.avatarImage.animate()
                .translationX(binding.avatarImage.measuredWidth.toFloat())
                .setDuration(300)
                .start();
        }
    }

    /**
     * Slides the coins window back to its resting place over 300 ms, only if hideCoinsWindow moved
     * it away.
     */
    private fun showCoinsWindow() {
        if (binding.avatarImage.visibility == View.VISIBLE) {
            if (!isCoinsWindowHide) {
                return
            }

            isCoinsWindowHide = false

            binding.avatarImage.animate().translationX(0f)
                .setDuration(300)
                .start();
        }
    }

    /**
     * MSG_SHOW_COIN_WINDOW is the Message what value the handler checks; SCROLL_OFFSET is the
     * pixel scroll at which the back-to-top icon appears.
     */
    companion object {

        // 显示金币窗口的消息
        const val MSG_SHOW_COIN_WINDOW: Int = 0

        // 滚动距离
        const val SCROLL_OFFSET = 800

        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

}
