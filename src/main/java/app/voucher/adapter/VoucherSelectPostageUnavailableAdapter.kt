/*
 * Binds one postage voucher that cannot be used. Like the selectable row, it fills the amount,
 * limit, usage-range and validity texts, then bindUnavailableStyle greys the texts, swaps the
 * background and disables the checkbox and its container. bindUnavailableStyle runs last, after
 * bindMoney, so its colours land on views already filled. The checkbox still shows the entity's
 * isSelected state but cannot be toggled.
 */
package app.voucher.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DetailBaseBinding
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectPostageUnavailableItem
import com.moe.koutlet.payment.entity.SettlementCouponPostageUnavailableEntity
import util.PriceFormatter

class VoucherSelectPostageUnavailableAdapter: SimpleHolder<VoucherSelectPostageUnavailableItem>(R.layout.voucher_select_postage_unavailable) {

    private fun rangeText(range: Int): String? {
        return when(range){
            1 -> MoeApplication.instance.getString(R.string.usage_range_1)
            2 -> MoeApplication.instance.getString(R.string.usage_range_2)
            3 -> MoeApplication.instance.getString(R.string.usage_range_3)
            4 -> MoeApplication.instance.getString(R.string.usage_range_4)
            else -> ""
        }
    }

    override fun bindItem(item: ItemHelper, data: VoucherSelectPostageUnavailableItem, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the item; bind the view and cache it on first use
        val binding = item.getTag("DataBinding_Key") as? DetailBaseBinding
            ?: DataBindingUtil.bind<DetailBaseBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            // With no entity nothing is bound, including the disabled style.
            val voucher = data.item ?: return@apply
            checkBox.isChecked = voucher.isSelected
            bindMoney(this, voucher)
            limitText.text = voucher.limit
            // A null usageRange sets the text to null; codes outside 1 to 4 give an empty string.
            rangeView.text = voucher.usageRange?.let { rangeText(it) }
            validityView.text = validityText(voucher)
            bindUnavailableStyle(this, voucher)
        }
    }

    fun validityText(entity: SettlementCouponPostageUnavailableEntity): String {
        return "Validity:" + entity.startTime + "~" + entity.endTime
    }

    fun bindMoney(binding: DetailBaseBinding, entity: SettlementCouponPostageUnavailableEntity) {
        binding.priceText.text = PriceFormatter.formatPrice(entity.money.toLong())
        binding.unitText.visibility = View.VISIBLE
    }

    /**
     * Applies fixed grey colours and the unavailable background, then disables both the checkbox
     * and the container layout so the row takes no selection.
     */
    fun bindUnavailableStyle(binding: DetailBaseBinding, entity: SettlementCouponPostageUnavailableEntity) {
        binding.unitText.setTextColor(Color.parseColor("#626262"))
        binding.priceText.setTextColor(Color.parseColor("#626262"))
        binding.subText.setTextColor(Color.parseColor("#898989"))
        binding.rangeView.setTextColor(Color.parseColor("#666666"))
        binding.validityView.setTextColor(Color.parseColor("#666666"))
        binding.limitText.setTextColor(Color.parseColor("#666666"))
        binding.rootLayout.setBackgroundResource(R.drawable.unavailable_background)
        binding.checkBox.isEnabled = false
        binding.tipsText.text = entity.unavailableTips
        // The tips text and its bottom layout appear only when unavailableTips is non-empty;
        // otherwise both are GONE.
        binding.tipsText.visibility = if (entity.unavailableTips.isNotEmpty()) View.VISIBLE else View.GONE
        binding.bottomTipsLayout.visibility = if (entity.unavailableTips.isNotEmpty()) View.VISIBLE else View.GONE
        binding.containerLayout.isEnabled = false
    }
}
