/*
 * Shows a product list screen with a horizontal sub-category strip, three sort pages in a
 * ViewPager2 and an optional share action. Its state lives in ProductListParentViewModel: the
 * pager builds each fragment from that state when the fragment is created, observers push
 * category, title and category id changes into the views, and user taps flow back through
 * dispatch, checkCategory and changePriceSortType. initView must run before initObservers so the
 * category adapter exists when the first category list arrives. Sharing runs shareCategory, then
 * generateProductShareImg when a share image exists, then share, which waits for a shortened link
 * before showing a poster dialog or calling ShareUtil.share.
 */
package com.moe.koutlet.category

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildCheckedAdapter
import cn.leo.paging_ktx.simple.SimpleCheckedAdapter
import click.setDebouncedClickListener
import com.moe.base.widget.MoeToast
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.category.entity.CategoryPosterEntity
import com.moe.koutlet.category.entity.SubCategoryItem
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.share.ShareDialog
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.search.SearchActivity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.ShareUtil
import com.moe.koutlet.util.observeState
import com.moe.koutlet.util.observeStates
import com.moe.koutlet.widget.header.CommonToolBar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchPageBinding
import display.contextDpToPx
import display.getScreenDensity
import display.getScreenWidth
import display.intDpToPx
import holder.SubCategoryHolder
import java.io.File
import app.view.KeyboardUtils.hideKeyboard
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stickyheader.ItemDecorationWrapper
import strings.textEquals

@AndroidEntryPoint
class ProductListActivity : Hilt_ProductListActivity() {
    private lateinit var binding: SearchPageBinding

    private val viewModel: ProductListParentViewModel by viewModels()

    /**
     * Single-check adapter for the sub-category strip, built in initView; it stays null before
     * that, so the categories observer and the layout listener both handle null.
     */
    private var adapter: SimpleCheckedAdapter? = null

    /**
     * Sort tabs (0, 1, 2) already logged as "ProductSequencing" events, so each tab is logged at
     * most once per activity instance.
     */
    private val sentSortEvents = mutableSetOf<Int>()

    /**
     * Category id from the last item the user checked in the strip; it stays null until the first
     * check and, when set, is appended to the share URL.
     */
    private var subCategoryId: Int? = null

    /**
     * Share image built by generateProductShareImg, kept so later shares reuse the saved file
     * while it still exists on disk.
     */
    private var shareImageFile: File? = null

    class SearchListener : CommonToolBar.ISearchListener {
        override fun onSearched(key: String) {
        }

        override fun onRecommend(key: String) {
        }

        override fun onClearSearch() {
        }
    }

    companion object {}

    /**
     * Backs the three sort pages; each fragment reads the view model state once, when it is
     * created, so later state changes do not rebuild existing pages.
     */
    inner class ProductPagerAdapter : FragmentStateAdapter(this@ProductListActivity) {
        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment {
            // Page position maps to a sort type passed to the fragment: page 0 gives 3, page 1
            // gives 4 and page 2 gives 5.
            val sortType = when (position) {
                1 -> 4
                2 -> 5
                else -> 3
            }
            val state = viewModel.state.value
            // An empty activityId selects the category listing (sub-category, tag, keyword);
            // otherwise the activity listing is used, which also carries isShowEarn.
            return if (state.activityId.isEmpty()) {
                ProductListFragment.createForCategory(state.subCateId, state.tagId, state.keyword, sortType)
            } else {
                ProductListFragment.createForActivity(
                    state.activityId,
                    state.activityType,
                    state.keyword,
                    sortType,
                    state.isShowEarn,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.search_page)
        setStatusBarColor()

        // initView builds the category adapter before initObservers runs. The categories observer
        // calls adapter?.setList and would skip the update if the adapter were still null.
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
    }

    private fun initView() {
        // A non-empty keyword selects toolbar mode 2 with a SearchListener; otherwise mode 7 gets
        // back, search and, when isShowEarn is set, share buttons, and the inline search field
        // dispatches SearchKey events.
        val keyword = viewModel.state.value.keyword.isNotEmpty()
        if (keyword) {
            binding.toolBar.setMode(2)
            binding.toolBar.setSearchListener(SearchListener())
        } else {
            binding.toolBar.setMode(7)
            binding.toolBar.setBackListener { finish() }
            binding.toolBar.setRightImgListener { SearchActivity.start(this, null) }
            if (viewModel.state.value.isShowEarn) {
                binding.toolBar.setRightImg3Icon(R.drawable.ic_share)
                binding.toolBar.setRightImg3Listener {
                    val shareDialog = ShareDialog.newInstance(getString(R.string.share_title)) {
                            shareEntity ->
                        shareCategory(shareEntity)
                    }
                    shareDialog.show(supportFragmentManager, "Share Dialog")
                }
            }
            binding.searchProductView.setListener { key ->
                hideKeyboard(binding.searchProductView)
                viewModel.dispatch(SearchEvent.SearchKey(key))
            }
        }

        // Each sort header ignores repeat taps within 500 ms; switching pages triggers selectSort
        // through the page callback below.
        binding.bestLayout.setDebouncedClickListener(500L) {
            binding.pager.currentItem = 0
        }
        binding.hotLayout.setDebouncedClickListener(500L) {
            binding.pager.currentItem = 1
        }
        binding.priceLayout.setDebouncedClickListener(500L) {
            // A tap on Price while already on page 2 toggles the price order. Setting the pager to
            // the page it already shows does not fire onPageSelected, so selectSort(2) is called
            // directly to refresh the asc/desc icon.
            if (binding.pager.currentItem == 2) {
                viewModel.changePriceSortType()
                selectSort(2)
            }
            binding.pager.currentItem = 2
        }
        binding.pager.adapter = ProductPagerAdapter()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectSort(position)
            }
        })

        // Builds the strip as a horizontal list in single-check mode; checking an item stores its
        // id for sharing, logs a "CategoryIcon" event and hands the item to
        // viewModel.checkCategory.
        adapter = binding.rvCategory.buildCheckedAdapter {
            layoutManager(
                LinearLayoutManager(
                    this@ProductListActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            addHolder(SubCategoryHolder()) {
                onItemChecked {
                    val item = it.adapter.getData(it.position) as SubCategoryItem
                    subCategoryId = item.cateId
                    EventTracker.logAppEvent("CategoryIcon", mapOf(
                        "item_id" to item.cateId.toString()
                    ))
                    viewModel.checkCategory(item)
                }
            }
            itemDecoration(
                ItemDecorationWrapper(
                    ItemPadding(
                        contextDpToPx(10, MoeApplication.getContext()),
                        0,
                        contextDpToPx(12, MoeApplication.getContext()),
                        contextDpToPx(15, MoeApplication.getContext()),
                        0,
                        0,
                    ),
                ),
            )
        }.also { it.setMultiCheck(false) }

        // 分类数据加载完成后，把选中的分类滚动到可见位置
        binding.rvCategory.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs on every layout pass until the adapter has items, then removes itself, so
                // the scroll happens only once, after the first non-empty list.
                if (adapter != null && (adapter?.itemCount ?: 0) > 0) {
                    binding.rvCategory.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The scroll target is the value from getCheckedPosition plus 2. For example, 5 scrolls to
                    // position 7.
                    binding.rvCategory.smoothScrollToPosition(2 + (adapter?.getCheckedPosition() ?: 0))
                }
            }
        })
    }

    /**
     * Builds the share query, waits for ShareUtil.getShortenLongLink to report either its result
     * or its error, and then shows a poster or shares. The loading dialog opened by shareCategory
     * is closed in the finally block on every path.
     */
    private fun share(
        shareEntity: ShareEntity,
        description: String,
        localImageUrl: String?,
        imgUrl: String?,
    ) {
        // An invite code that is null becomes an empty string, so the query then carries
        // "inviteCode=" with no value.
        val uid = Const.userInfo.value.inviteCode?.toString().orEmpty()
        // For example, categoryId 12, title "Shoes", isTag false, invite code "ABC" and a checked
        // sub-category 7 give
        // "cId=12&name=Shoes&isTag=0&inviteCode=ABC&showCategories=1&subcategoryId=7".
        val shareUrl = viewModel.state.value.let {
            "cId=${it.categoryId}&name=${it.title}&isTag=${if (it.isTag) 1 else 0}&inviteCode=$uid&showCategories=1"
        } + if (subCategoryId != null) "&subcategoryId=$subCategoryId" else ""

        lifecycleScope.launch {
            try {
                // Bridges the two callbacks into the coroutine: the error lambda completes it with
                // an exception, and the result lambda completes it with the shortened link.
                val deferred = CompletableDeferred<Any>()
                try {
                    ShareUtil.getShortenLongLink(
                        1003,
                        "",
                        description + shareUrl,
                        imgUrl,
                        shareUrl,
                        0,
                        {
                            deferred.completeExceptionally(
                                RuntimeException("get dynamic link error."),
                            )
                        },
                    ) {
                        // Share type 11 shows a poster dialog built from the state's shareImg and
                        // the shortened link; every other type goes to ShareUtil.share with the
                        // local image path, when one exists.
                        if (shareEntity.type == 11) {
                            val categoryPosterDialogFragment =
                                CategoryPosterDialogFragment.newInstance(
                                    CategoryPosterEntity(
                                        viewModel.state.value.shareImg,
                                        it,
                                    ),
                                )
                            categoryPosterDialogFragment.show(
                                supportFragmentManager,
                                "CategoryPosterDialogFragment",
                            )
                        } else {
                            ShareUtil.share(shareEntity, this@ProductListActivity,
                                description, localImageUrl, it, "Share&Earn",)
                        }
                        deferred.complete(it)
                    }
                    // Suspends until one of the callbacks runs; an error completion is rethrown
                    // here and ends in the "Failed to share" toast.
                    deferred.await()
                } catch (e: Exception) {
                    MoeToast.showShortToast(this@ProductListActivity, "Failed to share")
                    e.printStackTrace()
                }
            } finally {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 拼接分享文案；有分享图时先生成本地分享图，再进行分享
     */
    private fun shareCategory(shareEntity: ShareEntity) {
        // Paired with dismissLoadingDialog in share's finally block, which every path below
        // reaches.
        showLoadingDialog()
        val uid = Const.userInfo.value.inviteCode?.toString().orEmpty()
        // For example, title "Shoes" and invite code "ABC" give "Explore … Shoes!
        // <slogan>\n<invite label>: ABC\n"; with no invite code the text ends after the colon and
        // space.
        val desc = "Explore Bargain Bazaar ${
            viewModel.state.value.title
        }! ${getString(R.string.share_category_slogan)}\n${getString(R.string.invite_code)}: ${
            if (uid.isNotEmpty()) "$uid\n" else ""
        }"
        val shareImg = viewModel.state.value.shareImg
        // With no share image, no local file is generated and both image arguments to share are
        // null.
        if (shareImg.isEmpty()) {
            share(shareEntity, desc, null, null)
            return
        }
        // A null file, when the image fails to load, still shares, passing the remote shareImg URL
        // but no local path.
        generateProductShareImg(shareImg) { localPath ->
            share(shareEntity, desc, localPath?.absolutePath, shareImg)
        }
    }

    /**
     * 用分享图生成宽为屏幕宽度、高 112dp 的图片，并在左上角绘制站标；缓存到固定路径，文件已存在时直接复用。
     */
    private fun generateProductShareImg(url: String, onCallback: (File?) -> Unit) {
        // Reuses the earlier file only while it still exists on disk; otherwise the image is built
        // again.
        if (shareImageFile != null && shareImageFile!!.exists()) {
            onCallback(shareImageFile)
            return
        }
        lifecycleScope.launch {
            // Loading, drawing and saving all run on the IO dispatcher, so onCallback is called
            // from that thread; share then starts its own coroutine in lifecycleScope.
            withContext(Dispatchers.IO) {
                val bitmap =
                    MediaFileHelper.loadBitmap(this@ProductListActivity, url)
                // A missing or recycled source bitmap ends the work here and reports null to the
                // caller.
                if (bitmap == null || bitmap.isRecycled) {
                    onCallback(null)
                    return@withContext
                }
                val bitmapWidth = getScreenWidth(MoeApplication.getContext())
                val bitmapHeight = intDpToPx(112)
                val shareBitmap =
                    Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                // Screen density times 160 gives the dpi assigned to each bitmap; for example, a
                // density of 2.75 gives 440.
                val density = (getScreenDensity(MoeApplication.getContext()) * DisplayMetrics.DENSITY_DEFAULT).toInt()
                shareBitmap.density = density
                val canvas = Canvas(shareBitmap)
                bitmap.density = density
                // Passing a null source rect draws the whole loaded image, stretched to fill the
                // full screen width and 112 dp height.
                canvas.drawBitmap(
                    bitmap,
                    null,
                    Rect(0, 0, bitmapWidth, bitmapHeight),
                    null,
                )
                val logoBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_share_logo)
                logoBitmap.density = density
                // The logo fills the dp rect from (16, 14) to (61, 47), so it is 45 dp wide and 33
                // dp tall, in the top-left corner.
                canvas.drawBitmap(
                    logoBitmap,
                    null,
                    Rect(
                        contextDpToPx(16, MoeApplication.getContext()),
                        contextDpToPx(14, MoeApplication.getContext()),
                        contextDpToPx(61, MoeApplication.getContext()),
                        contextDpToPx(47, MoeApplication.getContext()),
                    ),
                    null,
                )
                // The logo bitmap is recycled once drawn, and shareBitmap once saved, because
                // neither is used after that.
                logoBitmap.recycle()
                val file = File(Const.buildThemeImagePath(this@ProductListActivity))
                MediaFileHelper.saveBitmap(shareBitmap, file)
                shareBitmap.recycle()
                // Stored only after saving, so the cache check at the start sees a file only once
                // it has been written.
                shareImageFile = file
                onCallback(file)
            }
        }
    }

    private fun initObservers() {
        // A null list is skipped. An empty list hides the strip, and the list is handed to the
        // adapter with the index to check.
        viewModel.state.observeState(this, ProductListParentViewState::categories) { items ->
            items ?: return@observeState
            // Stays 0 when no item matches the state's subCateId, so the first item is checked by
            // default; if several items match, the last one wins.
            var index = 0
            items.forEach {
                val subCategoryId = viewModel.state.value.subCateId
                if (subCategoryId != null && it.cateId != null) {
                    if (it.cateId == subCategoryId.toInt()) {
                        index = items.indexOf(it)
                    }
                }
            }
            binding.rvCategory.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            adapter?.setList(this@ProductListActivity.lifecycleScope, items, index)
        }
        viewModel.state.observeStates(this, ProductListParentViewState::categoryId, ProductListParentViewState::isTag) {
                categoryId, _ ->
            viewModel.state.value.categories?.firstOrNull { it.cateId.toString() == categoryId }?.also {
                viewModel.changeTitle(it.cateName)
            }
        }
        viewModel.state.observeState(this, ProductListParentViewState::title) {
            binding.toolBar.setTitle(it)
        }
    }

    /**
     * Updates the three sort headers for page 0 (Best Match), 1 (Top Sales) or 2 (Price) and logs
     * each page's first selection; any other value changes nothing.
     */
    private fun selectSort(type: Int) {
        // A missing or empty "extra_category_id" extra reports "Voucher". Any other value
        // reports "Categories".
        val from = if (intent.getStringExtra("extra_category_id").isNullOrEmpty())
            "Voucher" else "Categories"
        when (type) {
            0 -> {
                if (!sentSortEvents.contains(0)) {
                    sentSortEvents.add(0)
                    EventTracker.logAppEvent("ProductSequencing", mapOf(
                        "from" to from,
                        "content" to "Best Match",
                    ))
                }
                binding.titleView.isSelected = true
                binding.titleView.setTypeface(Typeface.DEFAULT_BOLD)
                binding.iconView.isSelected = false
                binding.tabTitleView.isSelected = false
                binding.tabTitleView.setTypeface(Typeface.DEFAULT)
                // Leaving the Price page resets its sort icon to the neutral image; only page 2
                // shows an asc or desc arrow.
                binding.tabIconView.setImageResource(R.drawable.ic_price_sort_none)
                binding.bottomTitleView.isSelected = false
                binding.bottomTitleView.setTypeface(Typeface.DEFAULT)
            }
            1 -> {
                if (!sentSortEvents.contains(1)) {
                    sentSortEvents.add(1)
                    EventTracker.logAppEvent("ProductSequencing", mapOf(
                        "from" to from,
                        "content" to "Top Sales",
                    ))
                }
                binding.titleView.isSelected = false
                binding.titleView.setTypeface(Typeface.DEFAULT)
                binding.iconView.isSelected = true
                binding.tabTitleView.isSelected = true
                binding.tabTitleView.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tabIconView.setImageResource(R.drawable.ic_price_sort_none)
                binding.bottomTitleView.isSelected = false
                binding.bottomTitleView.setTypeface(Typeface.DEFAULT)
            }
            2 -> {
                if (!sentSortEvents.contains(2)) {
                    sentSortEvents.add(2)
                    EventTracker.logAppEvent("ProductSequencing", mapOf(
                        "from" to from,
                        "content" to "Price",
                    ))
                }
                binding.titleView.isSelected = false
                binding.titleView.setTypeface(Typeface.DEFAULT)
                binding.iconView.isSelected = false
                binding.tabTitleView.isSelected = false
                binding.tabTitleView.setTypeface(Typeface.DEFAULT)
                binding.bottomTitleView.isSelected = true
                binding.bottomTitleView.setTypeface(Typeface.DEFAULT_BOLD)
                // A priceSortType equal to "desc" shows the descending icon; any other value,
                // including one not yet set, shows ascending.
                if (viewModel.state.value.priceSortType.textEquals("desc")) {
                    binding.tabIconView.setImageResource(R.drawable.ic_price_sort_desc)
                } else {
                    binding.tabIconView.setImageResource(R.drawable.ic_price_sort_asc)
                }
            }
        }
    }
}
