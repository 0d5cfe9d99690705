/*
 * Renders a banner component as a full-span carousel row sized from the screen width and the
 * component's ratio. bindItem takes the data binding from the item's "DataBinding_Key" tag, or
 * binds the view once and caches it there. It then either hides the row when there are no entries,
 * or sizes the banner, adds an indicator for multiple entries and installs a
 * ComponentBannerAdapter whose click logs analytics and routes the entry's content through
 * CommonUriHandler.
 */
package com.moe.koutlet.index.home.adapter.components

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BannerBinding4
import app.storage.intDpToPx
import app.storage.setGoneIf
import app.storage.showView
import banner.ComponentBannerAdapter
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.home.entity.component.BannerComponent
import com.moe.koutlet.util.AnalyticsUtils
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import utils.ScreenUtils

class BannerComponentHolder : SimpleHolder<BannerComponent>(LayoutRes.BANNER_COMPONENT) {

    /**
     * Returning true for every position makes the banner span all columns of a multi-column
     * layout.
     */
    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    override fun bindItem(item: ItemHelper, data: BannerComponent, payloads: MutableList<Any>?) {

        // The binding is cached on the item under "DataBinding_Key", so DataBindingUtil.bind only
        // runs the first time a given view is bound.
        var binding = item.getTag("DataBinding_Key") as? BannerBinding4
        if (binding == null) DataBindingUtil.bind<BannerBinding4>(
            item.itemView
        )?.let {
            binding = it
            item.setTag("DataBinding_Key", binding!!)
        }
        if (binding != null) {
            val componentList = data.data
            // With an empty entry list the whole row goes through setGoneIf, and no layout params,
            // indicator or adapter are set.
            if (componentList.isEmpty()) {
                item.itemView.setGoneIf()
            } else {
                item.itemView.showView()
                val paddingStart = 12.intDpToPx()
                val paddingEnd = 12.intDpToPx()
                // The width starts at the full screen width and loses 24dp when edges are shown,
                // which matches the 12dp start and end margins set below.
                var w: Int = ScreenUtils.getScreenWidth(item.context)
                if (data.isShowEdge == 1) {
                    w -= 24.intDpToPx()
                }
                // Height follows the component's ratio, for example a 1080px screen with edges on
                // and 24dp at 72px gives w = 1008, and ratio 2 then gives a height of 504.
                val height = w / data.ratio
                val layoutParams = binding!!.headerBanner.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.width = w
                layoutParams.height = height.toInt()
                if (data.isShowEdge == 1) {
                    layoutParams.marginStart = paddingStart
                    layoutParams.marginEnd = paddingEnd
                } else {
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = 0
                }
                binding!!.headerBanner.layoutParams = layoutParams
                // The indicator is added only when there are at least two entries.
                if (componentList.size > 1) {
                    binding!!.headerBanner.setIndicator(RectangleIndicator(item.context))
                }
                val adapter = ComponentBannerAdapter(componentList).apply {
                    // A click logs the entry id, or "" when it is null, and then hands the entry's
                    // content and the component name to CommonUriHandler.
                    setOnBannerListener(OnBannerListener { componentData, _ ->
                        AnalyticsUtils.logBanner(item.context, componentData.id ?: "")
                        CommonUriHandler.instance.handleContentString(
                            item.context, componentData.content, data.name, true
                        )
                    })
                }
                binding!!.headerBanner.adapter = adapter
            }
        }
    }

}
