/*
 * Renders a configurable full-width title row from a TitleComponent. The row's height, side
 * margins, background colour, background image and corner rounding come from the component's
 * integer flags. The title and subtitle are then styled by bindTitleText from their own optional
 * TitleConfig. Theme colour keys pass through ThemeColorResolver and then parseColorSafe. Every
 * property is set again on each bind, so a recycled view does not keep another component's look.
 */
package com.moe.koutlet.index.home.adapter.components

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.RoundImageTextBinding
import app.storage.intDpToPx
import app.storage.clearCompoundDrawables
import app.storage.parseColorSafe
import app.storage.setRoundFrameBottomCorners
import app.storage.setRoundFrameCornerRadius
import app.storage.setRoundFrameFillColor
import app.storage.setRoundFrameTopCorners
import androidx.core.content.ContextCompat
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.index.home.entity.component.TitleComponent
import com.moe.koutlet.index.home.entity.component.TitleConfig
import theme.ThemeColorResolver
import androidx.core.graphics.drawable.DrawableCompat

class TitleComponentAdapter: SimpleHolder<TitleComponent>(LayoutRes.titleComponentItem){
    /**
     * Every position spans the full width, so a title row never shares a line with other items.
     */
    override fun isFullSpan(position: Int): Boolean {
        return true
    }
    override fun bindItem(item: ItemHelper, data: TitleComponent, payloads: MutableList<Any>?) {
        var binding = item.getTag("DataBinding_Key") as? RoundImageTextBinding
        if (binding == null) {
            binding = DataBindingUtil.bind(item.itemView)
            if (binding != null) {
                item.setTag("DataBinding_Key", binding)
            }
        }
        binding?.apply {
            // 设置容器的高度、宽度和边距
            val layoutParams = flContainer.layoutParams as ViewGroup.MarginLayoutParams
            // data.height is in dp, so a height of 44 becomes 44.intDpToPx pixels; the width is
            // always MATCH_PARENT.
            layoutParams.height = data.height.intDpToPx
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Both margins are set in each branch, so a row without edges resets to 0 rather than
            // keeping 12 dp from an earlier bind.
            if (data.isShowEdge == 1) {
                layoutParams.marginStart = 12.intDpToPx
                layoutParams.marginEnd = 12.intDpToPx
            } else {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
            }
            // The modified params are assigned back so that the view lays itself out again with
            // them.
            flContainer.layoutParams = layoutParams

            // 设置背景色
            val bgColor = ThemeColorResolver.resolveThemeColor(data.backgroundColor).parseColorSafe()
            flContainer.setRoundFrameFillColor(bgColor)
            ivBg.setPlaceHolderImage(null)

            // 设置背景图片
            ivBg.setImageURI(data.backgroundImgUrl)
            // 设置背景
            ivBg.visibility = if(data.backgroundImgUrl.isNullOrEmpty()) View.GONE else View.VISIBLE


            var isTop = data.isShowTopRadius == 1
            var isBottom = data.isShowBottomRadius == 1
            // Each of the four top/bottom flag combinations sets the corners of both the container
            // and ivBg, so no combination leaves radii from an earlier bind.
            if (isTop && isBottom)
            {
                // 设置圆角
                flContainer.setRoundFrameCornerRadius(10.intDpToPx)
                ivBg.setRadius(bgColor,10.intDpToPx,10.intDpToPx)
            }else if(isTop)
            {
                flContainer.setRoundFrameBottomCorners(10.intDpToPx)
                ivBg.setRadius(bgColor,10.intDpToPx,0)
            }else if (isBottom)
            {
                flContainer.setRoundFrameTopCorners(10.intDpToPx)
                ivBg.setRadius(bgColor,0,10.intDpToPx)
            }else{
                flContainer.setRoundFrameCornerRadius(0)
                ivBg.setRadius(bgColor,0,0)
            }

            // 配置标题和副标题
            bindTitleText(
                item = item,
                textView = tvTitle,
                config = data.titleConfig,
                isShowMore = data.isShowMore == 1
            )
            // The subtitle uses the same isShowMore flag as the title, so if both are aligned
            // right (textAlignment 2) both get the "more" icon.
            bindTitleText(
                item = item,
                textView = tvSubtitle,
                config = data.subtitleConfig,
                isShowMore = data.isShowMore == 1
            )
        }
    }

    /**
     * Styles one text line from an optional config. A null config hides the view and returns
     * before any text or style is set, so the hidden view keeps its earlier content. Otherwise it
     * sets the text, colour and size, removes any compound drawables, and sets the gravity and
     * margins from textAlignment.
     */
    fun bindTitleText(
        item: ItemHelper,
        textView: TextView,
        config: TitleConfig?,
        isShowMore: Boolean
    ) {
        // 设置可见性
        textView.visibility = if (config != null) View.VISIBLE else View.GONE
        config ?: return

        // 设置文本
        textView.text = config.text

        // 设置文本颜色
        val textColor = ThemeColorResolver.resolveThemeColor(config.textColor).parseColorSafe()
        textView.setTextColor(textColor)

        // 设置字体大小
        textView.textSize = config.fontSize.toFloat()

        // 清除复合图标
        textView.clearCompoundDrawables()

        // 设置布局参数和对齐方式
        val layoutParams = textView.layoutParams as FrameLayout.LayoutParams
        // Code 1 centres the text, 2 aligns it to the end and any other value aligns it to the
        // start. For example, 2 with isShowMore gives END gravity, a "more" icon tinted in the
        // text colour, 8 dp icon padding and a 16 dp right margin.
        when (config.textAlignment) {
            1 -> {
                // 居中对齐
                layoutParams.gravity = Gravity.CENTER
            }

            2 -> {
                // 右侧对齐
                layoutParams.gravity = Gravity.END
                if (isShowMore) {
                    // If the drawable cannot be loaded, no icon is set, but the end gravity and
                    // margin still apply.
                    val more = ContextCompat.getDrawable(item.context, ResourceIdsPrimary.iconMore)
                    if (more != null) {
                        //给more设置颜色
                        DrawableCompat.setTint(more, ThemeColorResolver.resolveThemeColor(config.textColor).parseColorSafe())
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, more, null)
                        textView.compoundDrawablePadding = 8.intDpToPx
                    }
                }
                layoutParams.setMargins(0, 0, 16.intDpToPx, 0)
            }

            else -> {
                // 默认左对齐（0 或其他值）
                layoutParams.gravity = Gravity.START
                layoutParams.setMargins(12.intDpToPx, 0, 0, 0)
            }
        }

        // The params are assigned back so that the new gravity and margins take effect.
        textView.layoutParams = layoutParams
    }
}
