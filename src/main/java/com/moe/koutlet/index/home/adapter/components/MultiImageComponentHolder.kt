/*
 * Binds a multi-image home component. Each bind sizes the images from the screen width and the
 * spacing settings, styles the rounded container, and rebuilds the inner grid's adapter and
 * decorations. It then hands the grid the images reordered by arrangeImages. The binding is cached
 * in the item tag under "DataBinding_Key", so bindItem and onViewRecycled share one instance.
 */
package com.moe.koutlet.index.home.adapter.components

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RoundFrameRecyclerBinding
import app.storage.clearItemDecorations
import app.storage.getScreenWidth
import app.storage.intDpToPx
import app.storage.parseColorSafe
import app.storage.setRoundFrameBottomCorners
import app.storage.setRoundFrameCornerRadius
import app.storage.setRoundFrameFillColor
import app.storage.setRoundFrameTopCorners
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.home.entity.component.ComponentData
import com.moe.koutlet.index.home.entity.component.MultiImagesComponent
import decoration.ScrollIndicatorDecoration
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import stickyheader.ItemDecorationWrapper
import theme.ThemeColorResolver

class MultiImageComponentHolder(val scope: CoroutineScope) :
    SimpleHolder<MultiImagesComponent>(LayoutRes.componentMultiImage, null, true) {

    /**
     * Clearing the inner adapter on recycle stops the old component's images from lingering when
     * the row is reused.
     */
    override fun onViewRecycled(item: ItemHelper) {
        super.onViewRecycled(item)

        val binding = item.getTag("DataBinding_Key") as? RoundFrameRecyclerBinding
            ?: DataBindingUtil.bind<RoundFrameRecyclerBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        (binding?.rvList?.adapter as? SimplePagingAdapter)?.clear()
    }

    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    /**
     * Mutates each ComponentData in place with the computed size and returns the images in the
     * order a horizontal grid with data.rows spans needs. The input list itself is returned only
     * when there is one row.
     */
    fun arrangeImages(
        data: MultiImagesComponent,
        imgWidth: Int,
        imgHeight: Int
    ): List<ComponentData> {
        // 如果只有一行，可以直接全部塞进list
        if (data.rows == 1) {
            // With one row the list order already matches the screen order, so the same list
            // object comes back with its sizes set.
            return data.data.apply {
                forEach {
                    it.imgHeight = imgHeight
                    it.imgWidth = imgWidth

                }
            }
        }
        // 有多行，需要手动重排图片布局， 行优先
        val rows = ceil(data.data.size.toFloat() / data.rows).toInt()

        // The local rows counts grid columns: 5 images in 2 rows give ceil(5/2) = 3.
        val arrangedImages = mutableListOf<ComponentData>()

        // 遍历每一列
        for (row in 0 until rows) {
            // 遍历每一行
            for (col in 0 until data.rows) {
                // A horizontal grid fills each column top to bottom, so picking index row + col *
                // rows makes each screen row read the source list in order. With 5 images, 2 rows
                // and 3 columns the output is 0,3,1,4,2: the top row shows 0,1,2 and the bottom
                // row shows 3,4.
                val index = row + col * rows

                // The last column can be short, so out-of-range indexes are skipped.
                if (index < data.data.size) {
                    val image = data.data[index]
                    image.imgWidth = imgWidth
                    image.imgHeight = imgHeight
                    arrangedImages.add(image)
                }
            }
        }

        return arrangedImages
    }

    override fun bindItem(
        item: ItemHelper,
        data: MultiImagesComponent,
        payloads: MutableList<Any>?
    ) {
        // If the binding can be neither found in the tag nor bound, the whole bind is skipped.
        val binding = item.getTag("DataBinding_Key") as? RoundFrameRecyclerBinding
            ?: DataBindingUtil.bind<RoundFrameRecyclerBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            // 算出边距 和 宽高

            val edgeMargin = if (data.isShowEdge == 1) intDpToPx(12) else 0
            val screenWidth = getScreenWidth(item.context)

            // Subtracts both edge margins, both item margins and the gaps between the
            // ceil(imgPerScreen) visible images, then divides by imgPerScreen. For example, with a
            // 1080 px screen, 36 px edge, 30 px item margin, 24 px spacing and imgPerScreen 2.5:
            // (1080 - 72 - 60 - 48) / 2.5 = 360 px.
            val imgWidth =
                ((screenWidth - 2 * edgeMargin - 2 * intDpToPx(data.itemMargin) - (ceil(data.imgPerScreen).toInt() - 1) * intDpToPx(
                    data.interItemSpacing
                )) / data.imgPerScreen).toInt()

            // Ratio is width over height, so 360 px at ratio 1.5 gives 240 px.
            val imgHeight = (imgWidth / data.ratio).toInt()

            // 设置背景 和 圆角
            val color = ThemeColorResolver.resolveThemeColor(data.backgroundColor)
            flContainer.setRoundFrameFillColor(color.parseColorSafe())
            val isShowTopRadius = data.isShowTopRadius == 1
            val isShowBottomRadius = data.isShowBottomRadius == 1
            if (isShowTopRadius && isShowBottomRadius) {
                flContainer.setRoundFrameCornerRadius(intDpToPx(10))
            } else if (isShowTopRadius) {
                flContainer.setRoundFrameBottomCorners(intDpToPx(10))
            } else if (isShowBottomRadius) {
                flContainer.setRoundFrameTopCorners(intDpToPx(10))
            } else {
                // Resetting to 0 keeps a recycled container from holding corners from an earlier
                // component.
                flContainer.setRoundFrameCornerRadius(0)
            }

            // 设置边距marginStart, marginEnd
            flContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = edgeMargin
                marginEnd = edgeMargin
            }

            // 设置rvList的paddingTop为10dp
            if (isShowTopRadius) {
                rvList.setPadding(rvList.paddingLeft, intDpToPx(10), rvList.paddingRight, rvList.paddingBottom)
            } else {
                rvList.setPadding(rvList.paddingLeft, 0, rvList.paddingRight, rvList.paddingBottom)
            }

            // 记录当前行数
            item.extra = data.rows
            // 设置adapter
            rvList.buildAdapter {
                    // The span count is data.rows, which in a horizontal grid is the number of
                    // visible rows.
                    val layoutMgr = QuickGridLayoutManager(item.context, data.rows, GridLayoutManager.HORIZONTAL, false)
                    // 提高预加载的缓存数量
                    layoutMgr.initialPrefetchItemCount = 5
                    layoutManager(layoutMgr)
                    addHolder(ItemImageWithTitleHolder(data.name))
            }

            // 是否设置recyclerView的paddingBottom
            if (data.isShowScroll == 1 || isShowBottomRadius) {
                // This runs after the top padding is set and keeps it. 10 dp of bottom padding is
                // added when a scroll indicator or bottom corners are shown.
                rvList.setPadding(rvList.paddingLeft, rvList.paddingTop, rvList.paddingRight, intDpToPx(10))
            } else {
                rvList.setPadding(rvList.paddingLeft, rvList.paddingTop, rvList.paddingRight, 0)
            }

            // 重新加上itemDecoration
            rvList.clearItemDecorations()
            // Decorations are cleared just above because each bind adds new ones; otherwise a
            // recycled view would stack spacing from every earlier bind.
            val space = intDpToPx(data.interItemSpacing)
            val edge = intDpToPx(data.itemMargin)
            val interRow = intDpToPx(data.lineSpacing)
            rvList.addItemDecoration(ItemDecorationWrapper(ItemPadding(space, interRow, edge)))


            // 是否加上 显示横向滚动指示器
            if (data.isShowScroll == 1) {
                rvList.addItemDecoration(ScrollIndicatorDecoration())
            }

            // 如果之前的行数和新的行数不一样，需要设置新的行数
            if (item.extra != data.rows) {
                (rvList.layoutManager as? QuickGridLayoutManager)?.spanCount = data.rows
                item.extra = data.rows
            }

            (rvList.adapter as? SimplePagingAdapter)?.setList(
                scope,
                arrangeImages(
                    data,
                    imgWidth,
                    imgHeight
                )
            )
        }
    }
}
