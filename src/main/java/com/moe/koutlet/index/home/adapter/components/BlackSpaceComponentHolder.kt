/*
 * Draws a spacer block of configurable height, fill colour, corner rounding and side margins as a
 * full-span row. The background string is first resolved through ThemeColorResolver and then
 * parsed with parseColorSafe. The corner radius depends on the isShowTopRadius and
 * isShowBottomRadius flags, where a flag counts as set only when it equals 1. The data binding is
 * cached on the item under "DataBinding_Key" in the same way as the other component holders.
 */
package com.moe.koutlet.index.home.adapter.components

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RoundFrameBinding
import app.storage.intDpToPx
import app.storage.parseColorSafe
import app.storage.setRoundFrameBottomCorners
import app.storage.setRoundFrameCornerRadius
import app.storage.setRoundFrameFillColor
import app.storage.setRoundFrameTopCorners
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.home.entity.component.BlackSpaceComponent
import theme.ThemeColorResolver

class BlackSpaceComponentHolder : SimpleHolder<BlackSpaceComponent>(LayoutRes.BLACK_SPACE_COMPONENT) {


    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    override fun bindItem(item: ItemHelper, data: BlackSpaceComponent, payloads: MutableList<Any>?) {

        // The binding is reused from the item tag when one is present, so each view is bound only
        // once.
        var binding = item.getTag("DataBinding_Key") as? RoundFrameBinding
        if (binding == null) DataBindingUtil.bind<RoundFrameBinding>(
            item.itemView
        )?.let {
            binding = it
            item.setTag("DataBinding_Key", binding!!)
        }
        if (binding != null) {
            // The theme resolver may map the configured colour to a theme value before it is
            // parsed into a colour int.
            val resolved = ThemeColorResolver.resolveThemeColor(data.background)
            val color = resolved.parseColorSafe()
            binding!!.flContainer.setRoundFrameFillColor(color)
            // Any flag value other than 1, including 0, counts as off.
            val isTopRadius: Boolean = if (data.isShowTopRadius == 1) true else false
            val isBottomRadius: Boolean = if (data.isShowBottomRadius == 1) true else false
            //判断是不是两个圆角
            if (isTopRadius && isBottomRadius) {
                // When both flags are on, all corners get a 10dp radius.
                binding!!.flContainer.setRoundFrameCornerRadius(10.intDpToPx())
            } else if (isTopRadius) {
                //仅上边角
                binding!!.flContainer.setRoundFrameBottomCorners(10.intDpToPx())
            } else if (isBottomRadius) {
                //仅下边角
                binding!!.flContainer.setRoundFrameTopCorners(10.intDpToPx())
            } else {
                // When neither flag is on, the radius is reset to 0 so that a recycled view keeps
                // no rounding from an earlier bind.
                binding!!.flContainer.setRoundFrameCornerRadius(0)
            }
            val view = binding!!.flContainer
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // data.height is in dp, for example 8 becomes 8.intDpToPx() pixels, while the width
            // always fills the parent.
            layoutParams.height = data.height.intDpToPx()
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The 12dp start and end margins apply only when isShowEdge is 1, and otherwise both
            // are reset to 0.
            if (data.isShowEdge == 1) {
                layoutParams.marginStart = 12.intDpToPx()
                layoutParams.marginEnd = 12.intDpToPx()
            } else {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
            }
            view.layoutParams = layoutParams
        }
    }

}
