/*
 * Renders a VoucherPostageEntity as a 94dp, full-width list row, reusing the binding cached in the
 * row's tag and filling in the validity, title, formatted money, subtitle or range, and limit
 * text.
 */
package app.voucher.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MultiTextBinding
import app.util.PriceFormatter
import app.util.ScreenUtils
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.voucher.entity.VoucherPostageEntity

class VoucherPostageItem : SimpleHolder<VoucherPostageEntity>(LayoutRes.layout_voucher_postage_item) {

    override fun bindItem(item: ItemHelper, data: VoucherPostageEntity, payloads: List<Any>?) {
        val binding = (item.getTag<Any>("DataBinding_Key") as? MultiTextBinding)
            ?: DataBindingUtil.bind<MultiTextBinding>(item.itemView)
                ?.also { item.setTag("DataBinding_Key", it) }
                ?: return

        applyItemHeight(item)

        binding.titleView.text = data.couponValidDateString
        // A null or empty title falls back to the default postage title string.
        binding.priceView.text = data.title?.takeIf { it.isNotEmpty() }
            ?: MoeApplication.instance().getString(StringIds.voucher_postage_default_title)
        // Money is converted to Long before PriceFormatter formats it, and a null money sets this
        // text to null.
        binding.subtitleView.text = data.money?.let {   PriceFormatter.format(it.toLong()) }
        // A null or empty subtitle falls back to the coupon range text.
        binding.footerView.text = data.subTitle?.takeIf { it.isNotEmpty() } ?: data.couponRangeString
        binding.countView.text = data.limitStringN
    }

    /**
     * Forces every row to 94dp tall and full width. It throws if the view has no layout
     * params yet.
     */
    fun applyItemHeight(item: ItemHelper){
        // Converts 94dp to pixels for this context's density, because layout params take pixels,
        // so the row has the same physical height on any screen.
        val heightPx = ScreenUtils.dpToPx(item.context, 94)
        val itemView: View = item.itemView
        val layoutParams = itemView.layoutParams
        layoutParams.height = heightPx
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        itemView.layoutParams = layoutParams
    }
}
