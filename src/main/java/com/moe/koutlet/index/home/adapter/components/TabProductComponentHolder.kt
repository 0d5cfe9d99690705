/*
 * Binds one full-width tabbed product block inside a larger list. It styles a rounded container
 * and tab strip from a TabProductComponent, makes one tab per entry that has both a title and
 * products, and fills an inner RecyclerView with the selected tab's products. The layout manager
 * and the item holder are both picked from goodsShowType, so the two when blocks must agree. The
 * binding and the tab listener are kept as tags on the ItemHelper, so a recycled view reuses its
 * binding and detaches the earlier listener before the tabs are rebuilt.
 */
package com.moe.koutlet.index.home.adapter.components

import decoration.ItemSpacingDecoration
import ext.applyTabTextStyle
import ext.clearItemDecorations
import ext.intDpToPx
import ext.parseColorSafe
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import cn.leo.paging_ktx.simple.SimpleHolder
import com.google.android.material.tabs.TabLayout
import com.moe.koutlet.R
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.home.entity.component.TabProductComponent
import product.ProductAdapter
import com.moe.koutlet.product.detail.NewProductDetailActivity
import kotlinx.coroutines.CoroutineScope
import app.databinding.RadiusTabListBinding
import theme.ThemeColorResolver
import stickyheader.ItemDecorationWrapper

/**
 * scope is passed to every setList call on the inner adapter, both on bind and on tab switches.
 */
class TabProductComponentHolder(private val scope: CoroutineScope) :
    SimpleHolder<TabProductComponent>(
        R.layout.radius_tab_list
    ) {

    /**
     * Always true, so the block takes a whole row even when the outer list has several columns.
     */
    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    override fun bindItem(item: ItemHelper, data: TabProductComponent, payloads: MutableList<Any>?) {
        // The binding cached under "DataBinding_Key" is used first. A fresh view is bound and then
        // cached. If binding gives null, the method returns without changing the view.
        val binding = item.getTag("DataBinding_Key") as? RadiusTabListBinding ?: DataBindingUtil.bind<RadiusTabListBinding>(item.itemView)
            ?.also {
                item.setTag("DataBinding_Key", it)
            } ?: run {
                return
            }
        binding.flContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Only the value 1 gives 12dp side margins; any other value, null included, gives
            // none.
            if (data.isShowEdge == 1) {
                marginStart = intDpToPx(12)
                marginEnd = intDpToPx(12)
            } else {
                marginStart = 0
                marginEnd = 0
            }

        }
        // The tab strip and the background image share data.height in dp, so the image covers
        // exactly the strip area.
        binding.tabLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = intDpToPx(data.height)
        }
        binding.ivBg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = intDpToPx(data.height)
        }
        // The colour string goes through the theme resolver first and is then parsed with
        // parseColorSafe.
        val backgroundAlpha = ThemeColorResolver.resolveThemeColor(data.backgroundColor)
        // With no image URL the strip paints the solid colour and the image is hidden. With a URL
        // the strip is set to colour 0 so the image behind it shows.
        if (data.backgroundImgUrl.isNullOrEmpty()) {
            binding.tabLayout.setBackgroundColor(parseColorSafe(backgroundAlpha))
            binding.ivBg.visibility = View.GONE
        } else {
            binding.tabLayout.setBackgroundColor(0)
            binding.ivBg.visibility = View.VISIBLE
            binding.ivBg.setPlaceHolderImage(null)
            binding.ivBg.setImageURI(data.backgroundImgUrl)
        }

        // Flags use 1 for on. For example, top on and bottom off gives 10dp top-left and top-right
        // corners and square bottom corners.
        val isShowTopRadius = data.isShowTopRadius == 1
        val isShowBottomRadius = data.isShowBottomRadius == 1
        val topRadiusDp = if (isShowTopRadius) 10 else 0
        val bottomRadiusDp = if (isShowBottomRadius) 10 else 0

        binding.flContainer.setTlRadius(intDpToPx(topRadiusDp).toFloat())
        binding.flContainer.setTrRadius(intDpToPx(topRadiusDp).toFloat())
        binding.flContainer.setBrRadius(intDpToPx(bottomRadiusDp).toFloat())
        binding.flContainer.setBlRadius(intDpToPx(bottomRadiusDp).toFloat())

        (item.getTag("TabSelected_Key") as? TabLayout.OnTabSelectedListener)?.let {
            // The listener from an earlier bind captured the old tab list, so it is removed before
            // the tabs are cleared and rebuilt.
            binding.tabLayout.removeOnTabSelectedListener(it)
        }
        binding.tabLayout.removeAllTabs()

        // 只保留有标题且有商品的标签
        val validTabs = data.data?.filter {
                        !it.title.isNullOrEmpty() && !it.products.isNullOrEmpty()
                    }
        // With no usable tab, the strip is hidden and the method stops here. The layout manager,
        // adapter and products below are not set up.
        if (validTabs.isNullOrEmpty()) {
            binding.tabLayout.visibility = View.GONE
            return
        }
        binding.tabLayout.visibility = View.VISIBLE
        // 处理有效数据
        val titles = validTabs?.map { it.title.orEmpty() }?: emptyList()
        // Colours, sizes and the listener are redone on every pass. Each pass removes the listener
        // stored on the pass before, so only the last one stays attached.
        for (tabTitle in titles) {
            val tab = binding.tabLayout.newTab()
            tab.text = tabTitle
            binding.tabLayout.addTab(tab)

            val themeData = data.titleConfig
            // A missing or empty colour falls back to "#101010", still resolved through the theme.
            val textColor = if(!themeData?.textColor.isNullOrEmpty()){
                ThemeColorResolver.resolveThemeColor(themeData?.textColor)
            }else{
                ThemeColorResolver.resolveThemeColor("#101010")
            }
            val tabTextColor = parseColorSafe(textColor)
            val selectTextColor = if(!data.titleConfig?.selectedTextColor.isNullOrEmpty()){
                ThemeColorResolver.resolveThemeColor(data.titleConfig?.selectedTextColor)
            }else{
                ThemeColorResolver.resolveThemeColor("#101010")
            }
            val tabSelectedTextColor = parseColorSafe(selectTextColor)
            binding.tabLayout.setTabTextColors(tabTextColor, tabSelectedTextColor)
            binding.tabLayout.setSelectedTabIndicatorColor(tabSelectedTextColor)
            // fontSize is used whenever titleConfig exists, otherwise 14. A missing
            // selectedFontSize reuses the normal size, so both states then look the same.
            val textNormalSizeSp = if (themeData != null) {
                intDpToPx(themeData.fontSize)
            } else {
                intDpToPx(14)
            }
            val textSelectedSizeSp = if (themeData?.selectedFontSize != null) {
                intDpToPx(themeData.selectedFontSize)
            } else {
                textNormalSizeSp
            }
            binding.tabLayout.applyTabTextStyle(
                unselectedSize = textNormalSizeSp,
                selectedSize = textSelectedSizeSp,
                isBold = true
            )
            (item.getTag("TabSelected_Key") as? TabLayout.OnTabSelectedListener)?.let {
                binding.tabLayout.removeOnTabSelectedListener(it)
            }
            // The tab is matched by title text, but its products are read by selectedTabPosition.
            // The inner block runs once for each entry whose title equals the tab text.
            val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    for (listTab in validTabs) {
                        if (listTab.title == tab?.text.toString()) {
                            val products = validTabs[binding.tabLayout.selectedTabPosition].products
                            // The list is emptied first, then the chosen tab's products are
                            // submitted.
                            if (products != null) {
                                // 先清空再提交所选标签的商品
                                (binding.rvProduct.adapter as SimplePagingAdapter).setList(
                                    scope, listOf()
                                )
                                (binding.rvProduct.adapter as SimplePagingAdapter).setList(
                                    scope, products
                                )
                            }
                        }
                    }
                }

                // Unselect and reselect do nothing, so tapping the current tab keeps its list.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
            item.setTag("TabSelected_Key", tabSelectedListener)
        }
        // TabLayout selects the first tab added to an empty strip, so this reads the first valid
        // tab's products.
        val products = validTabs[binding.tabLayout.selectedTabPosition].products
        // 0 is a list, 1 a two-column grid, 2 a three-column grid and 3 a horizontal row. Any
        // other value acts like 0. The vertical managers cannot scroll, so the inner list shows
        // every item and the outer list does the scrolling.
        val manager = when (data.goodsShowType) {
            0 -> object : LinearLayoutManager(item.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            1 -> object : GridLayoutManager(item.context, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
            }

            2 -> object : GridLayoutManager(item.context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            // Only the horizontal row scrolls on its own. It prefetches 3 items.
            3 -> LinearLayoutManager(item.context, LinearLayoutManager.HORIZONTAL, false).apply {
                this.setInitialPrefetchItemCount(3)
            }

            else
            -> object : LinearLayoutManager(item.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        }
        // The holder type follows the layout manager. Types 1 and 2 share ProductAdapter with 10,
        // 10, 8 and 0 dp padding.
        val adapter: SimpleHolder<ProductEntity> = when (data.goodsShowType) {
            0 -> ProductCompactAdapter()
            1, 2 -> ProductAdapter().apply {
                setItemPadding(
                    ItemPadding(
                        intDpToPx(10),
                        intDpToPx(10),
                        intDpToPx(8),
                        intDpToPx(0)
                    )
                )
            }

            3 -> ProductCardAdapter()

            else -> ProductCompactAdapter()
        }

        // Decorations are cleared before one is added, so repeated binds do not stack spacing.
        if (data.goodsShowType == 3) {
            binding.rvProduct.setHasFixedSize(true)
            binding.rvProduct.clearItemDecorations()
            binding.rvProduct.addItemDecoration(
                ItemSpacingDecoration(0)
            )
        } else {
            binding.rvProduct.clearItemDecorations()
            binding.rvProduct.addItemDecoration(ItemDecorationWrapper())
        }
        // A new adapter is built on each bind. A click opens the product detail screen with the
        // item's productId and the "daily discover" label.
        binding.rvProduct.buildAdapter {
            layoutManager(manager)

            // 设置通用的适配器
            addHolder(adapter) {
                // 处理点击事件
                onItemClick {
                    NewProductDetailActivity.start(item.context, it.data.productId, "daily discover")
                }
            }
        }
        // Products go in only after buildAdapter has run, because setList needs rvProduct.adapter
        // to be a SimplePagingAdapter.
        if (products != null) {
            (binding.rvProduct.adapter as SimplePagingAdapter).setList(
                scope, products
            )
        }
    }
}
