/*
 * Binds one selectable coupon row in a paged list: its title, subtitle or usage-range text,
 * selection state, price label and validity period. bindItem caches the data binding on the item
 * so a recycled row binds only once. It then fills the views from the row's coupon entity and
 * hands the label to bindPriceLabel and the date line to validityText.
 */
package app.voucher.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.RadioFormBinding
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectItem
import com.moe.koutlet.payment.entity.SettlementCouponEntity
import java.math.BigDecimal
import java.math.RoundingMode
import util.PriceFormatter

class VoucherSelectCouponAdapter: SimpleHolder<VoucherSelectItem>(R.layout.voucher_select_coupon) {

    /**
     * Maps usage-range codes 1 to 4 to string resources; any other code gives an empty string.
     */
    private fun rangeText(range: Int): String {
        return when(range){
            1 -> MoeApplication.instance.getString(R.string.usage_range_1)
            2 -> MoeApplication.instance.getString(R.string.usage_range_2)
            3 -> MoeApplication.instance.getString(R.string.usage_range_3)
            4 -> MoeApplication.instance.getString(R.string.usage_range_4)
            else -> ""
        }
    }

    override fun bindItem(item: ItemHelper, data: VoucherSelectItem, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the item; bind the view and cache it on first use
        val binding = item.getTag("DataBinding_Key") as? RadioFormBinding
            ?: DataBindingUtil.bind<RadioFormBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            // With no coupon entity the apply block ends early and no view is updated.
            val voucher = data.item ?: return@apply
            descText.text = if (voucher.title.isNullOrEmpty()) MoeApplication.instance.getString(R.string.voucher_default_title) else voucher.title
            valueText.text = if (voucher.subTitle.isNullOrEmpty()) rangeText(voucher.usageRange) else voucher.subTitle
            optionRadio.isChecked = voucher.isSelected
            bindPriceLabel(this, voucher)
            hintText.text = voucher.limit
            titleText.text = validityText(voucher)
        }
    }

    fun validityText(entity: SettlementCouponEntity): String {
        return "Validity:" + entity.startTime + "~" + entity.endTime
    }

    fun bindPriceLabel(binding: RadioFormBinding, entity: SettlementCouponEntity) {
        // Activity types other than 1, 2 and 3 leave the label text and action visibility as they
        // were.
        when (entity.activityType) {
            2 -> {
                binding.labelText.text = PriceFormatter.formatPrice(entity.money)
                binding.actionText.visibility = View.VISIBLE
            }
            3 -> {
                // Shows the discount as percent off: 10 minus the discount, times 10, rounded up.
                // A discount of 8.5 gives 1.5 × 10 = 15, so "15%OFF"; 7.25 gives 27.5, which
                // rounds up to 28. BigDecimal is built from the value's printed digits through
                // toString.
                binding.labelText.text = (BigDecimal.TEN.subtract(BigDecimal(entity.discount.toString())).multiply(BigDecimal.TEN).setScale(0, RoundingMode.CEILING).toInt()).toString() + "%OFF"
                binding.actionText.visibility = View.GONE
            }
            1 -> {
                binding.labelText.text = MoeApplication.instance.getString(R.string.postage_voucher_title)
                binding.actionText.visibility = View.GONE
            }
        }
    }
}
