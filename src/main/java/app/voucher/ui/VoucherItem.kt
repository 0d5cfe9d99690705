/*
 * Renders a VoucherEntity as a fixed-height list row: bindItem fetches or creates the cached
 * binding, forces the row size, picks the left label by activity type, then fills the title,
 * subtitle, validity and limit text, with fallbacks for an empty title or subtitle.
 */
package app.voucher.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.InfoPanelBinding
import app.util.ScreenUtils
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.voucher.entity.VoucherEntity
import kotlin.math.ceil

class VoucherItem : SimpleHolder<VoucherEntity>(LayoutRes.layout_entrance_module_panel_v_e_x) {

    override fun bindItem(item: ItemHelper, data: VoucherEntity, payloads: List<Any>?) {
        val binding = (item.getTag<Any>("DataBinding_Key") as? InfoPanelBinding)
            ?: DataBindingUtil.bind<InfoPanelBinding>(item.itemView)
                ?.also { item.setTag("DataBinding_Key", it) }
                ?: return

        applyItemHeight(item)
        bindActivityLabel(binding, data)
        // A null or empty title falls back to the default voucher title string.
        binding.valueTwo.text = data.title?.takeIf { it.isNotEmpty() }
            ?: MoeApplication.instance().getString(StringIds.voucher_default_title)
        // A null or empty subtitle falls back to the coupon range text.
        binding.rightLabel.text = data.subTitle?.takeIf { it.isNotEmpty() } ?: data.couponRangeString
        binding.titleText.text = data.couponValidDateString
        binding.valueOne.text = data.limitStringN
    }

    private fun applyItemHeight(item: ItemHelper){
        val heightPx = ScreenUtils.dpToPx(item.context, 94)
        val itemView: View = item.itemView
        val layoutParams = itemView.layoutParams
        layoutParams.height = heightPx
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        itemView.layoutParams = layoutParams
    }

    fun bindActivityLabel(binding: InfoPanelBinding, model: VoucherEntity) {
        // Type 2 and any unlisted type show the money label and valueThree, while type 1 hides
        // both.
        when (model.activityType) {
            2 -> {
                binding.leftLabel.visibility = View.VISIBLE
                binding.leftLabel.text = model.formatMoney2
                binding.valueThree.visibility = View.VISIBLE
            }
            3 -> {
                // Label shows the percentage off derived from the discount value.
                val label = "${ceil(Math.round((10 - model.discount) * 10 * 1e6) / 1e6).toInt()}%OFF"
                binding.leftLabel.visibility = View.VISIBLE
                binding.leftLabel.text = label
                binding.valueThree.visibility = View.GONE
            }
            1 -> {
                binding.leftLabel.visibility = View.GONE
                binding.valueThree.visibility = View.GONE
            }
            else -> {
                binding.leftLabel.visibility = View.VISIBLE
                binding.leftLabel.text = model.formatMoney2
                binding.valueThree.visibility = View.VISIBLE
            }
        }
    }
}
