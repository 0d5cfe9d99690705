/*
 * Renders one postage voucher card. The card is sized from the layout-size setting, and its text
 * is filled from the entity with fallbacks for blank title and subtitle. Whether the entity allows
 * its action on the current page picks one of two full colour-and-background styles. The action
 * button forwards taps to the callback only when they are not rapid repeats and the entity still
 * allows the action at tap time.
 */
package com.moe.koutlet.voucher.adapter

import recycler.BaseViewHolder
import recycler.ListItem
import util.PriceFormatter
import util.ScreenUtils
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.ui.click.ClickDebouncer
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.voucher.entity.VoucherPostageEntity

class VoucherPostageHolder(
    itemView: View,
    private val voucherPage: Int,
    private val voucherLayoutSize: Int,
    private val onClickAction: (item: VoucherPostageEntity) -> Unit
) : BaseViewHolder(itemView) {
    /**
     * The views are looked up once, when the holder is built, and reused on every later bind.
     */
    private val prefixView: TextView = itemView.findViewById(ResourceIds.voucher_prefix)
    private val priceView: TextView = itemView.findViewById(ResourceIds.voucher_price)
    private val limitView: TextView = itemView.findViewById(ResourceIds.voucher_limit)
    private val titleView: TextView = itemView.findViewById(ResourceIds.voucher_title)
    private val subtitleView: TextView = itemView.findViewById(ResourceIds.voucher_subtitle)
    private val actionButton: TextView = itemView.findViewById(ResourceIds.voucher_action)
    private val validDateView: TextView = itemView.findViewById(ResourceIds.voucher_valid_date)
    private val backgroundView: View = itemView.findViewById(ResourceIds.voucher_background)

    /**
     * Both style methods set the same ten properties: seven text colours, the button background,
     * the button's enabled flag and the card background. Switching between them on a reused holder
     * therefore leaves nothing over from the previous item.
     */
    private fun applyUnavailableStyle() {
        prefixView.setTextColor(Color.parseColor("#626262"))
        priceView.setTextColor(Color.parseColor("#626262"))
        titleView.setTextColor(Color.parseColor("#898989"))
        subtitleView.setTextColor(Color.parseColor("#666666"))
        validDateView.setTextColor(Color.parseColor("#666666"))
        actionButton.setTextColor(Color.WHITE)
        limitView.setTextColor(Color.parseColor("#666666"))
        actionButton.setBackgroundResource(ResIdsSetThree.bg_red_solid_radius_26)
        actionButton.isEnabled = false
        backgroundView.setBackgroundResource(ResIdsSetThree.ic_coupon_bg_postage__600)
    }

    /**
     * Enabling the button here is what lets its click listener fire at all. The listener still
     * repeats the entity check itself.
     */
    private fun applyAvailableStyle() {
        prefixView.setTextColor(Color.parseColor("#FF133930"))
        priceView.setTextColor(Color.parseColor("#FF133930"))
        titleView.setTextColor(Color.parseColor("#FF154D3F"))
        subtitleView.setTextColor(Color.parseColor("#FF1F6251"))
        validDateView.setTextColor(Color.parseColor("#FF154D3F"))
        actionButton.setTextColor(Color.WHITE)
        limitView.setTextColor(Color.parseColor("#FF154D3F"))
        backgroundView.setBackgroundResource(ResIdsSetThree.ic_coupon_bg_postage_500)
        actionButton.isEnabled = true
        actionButton.setBackgroundResource(ResourceIdsPrimary.bg_green_solid_radius_26)
    }

    // Sizes the card with a 355:117 aspect ratio, either from a fixed height or from the screen width
    private fun adjustItemSize() {
        when (voucherLayoutSize) {
            // With a fixed height of 94dp, if dp2px returns 282 then width = 282 * 355 / 117 =
            // 855. Integer division drops the fraction.
            0 -> {
                val height = ScreenUtils.dp2px(itemView.context, 94)
                val width = height * 355 / 117
                itemView.updateLayoutParams {
                    this.width = width
                    this.height = height
                }
            }
            // Full screen width minus 10dp on each side. For example, with a 1080px screen and
            // dp2px(10) = 30, width = 1020 and height = 1020 * 117 / 355 = 336. Any other
            // voucherLayoutSize value leaves the layout params untouched.
            1 -> {
                val width = ScreenUtils.getScreenWidth(itemView.context) - ScreenUtils.dp2px(itemView.context, 10) * 2
                val height = width * 117 / 355
                itemView.updateLayoutParams {
                    this.width = width
                    this.height = height
                }
            }
        }
    }

    /**
     * Items that are not postage vouchers are ignored, so the views keep whatever the previous
     * bind set.
     */
    override fun bind(item: ListItem) {
        if (item is VoucherPostageEntity) bindPostage(item)
    }

    fun bindPostage(item: VoucherPostageEntity) {
        // Size is applied on every bind because the holder may have been created before any item
        // was known.
        adjustItemSize()
        // A null money value sets the price text to null and clears it. Otherwise the number is
        // converted to Long before formatting.
        priceView.text = item.money?.let { PriceFormatter.format(it.toLong()) }
        limitView.text = item.limitString
        // A null or empty title falls back to the default postage voucher title string from the
        // application context.
        titleView.text = item.title?.takeIf { it.isNotEmpty() } ?: MoeApplication.context.getString(StringIds.default_postage_voucher_title)
        subtitleView.text = item.subTitle?.takeIf { it.isNotEmpty() } ?: item.couponRangeString
        actionButton.text = item.getActionString(voucherPage)
        validDateView.text = item.couponValidDateString
        // The same canClickAction check is made at bind time to choose the style and again inside
        // the listener. A tap is acted on only if the entity permits it when the tap happens.
        if (item.canClickAction(voucherPage)) applyAvailableStyle() else applyUnavailableStyle()
        actionButton.setOnClickListener { if (!ClickDebouncer.isDoubleClick(it) && item.canClickAction(voucherPage)) onClickAction.invoke(item) }
    }
}
