/*
 * Binds one postage-voucher row in a paged list. The data binding is cached on the item, then the
 * title, subtitle or usage-range text, selection state, amount and validity period are filled from
 * the row's entity. The amount always comes from PriceFormatter, and the unit view is made visible
 * for every row.
 */
package app.voucher.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SelectFrameBinding
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectPostageItem
import com.moe.koutlet.payment.entity.SettlementCouponPostageEntity
import util.PriceFormatter

class VoucherSelectPostageAdapter: SimpleHolder<VoucherSelectPostageItem>(R.layout.voucher_select_postage) {

    private fun rangeText(range: Int): String? {
        return when(range){
            1 -> MoeApplication.instance.getString(R.string.usage_range_1)
            2 -> MoeApplication.instance.getString(R.string.usage_range_2)
            3 -> MoeApplication.instance.getString(R.string.usage_range_3)
            4 -> MoeApplication.instance.getString(R.string.usage_range_4)
            else -> ""
        }
    }

    override fun bindItem(item: ItemHelper, data: VoucherSelectPostageItem, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the item; bind the view and cache it on first use
        val binding = item.getTag("DataBinding_Key") as? SelectFrameBinding
            ?: DataBindingUtil.bind<SelectFrameBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            // With no entity the apply block ends early and the views are not touched.
            val voucher = data.item ?: return@apply
            thirdOption.text = if (voucher.title.isNullOrEmpty()) MoeApplication.instance.getString(R.string.postage_voucher_title) else voucher.title
            // A null usageRange skips rangeText and sets the text to null; codes outside 1 to 4
            // give an empty string.
            rightText.text =   if (voucher.subTitle.isNullOrEmpty()) voucher.usageRange?.let { rangeText(it) } else voucher.subTitle
            radioButton.isChecked = voucher.isSelected
            bindMoney(this, voucher)
            firstOption.text = voucher.limit
            titleText.text = validityText(voucher)
        }
    }

    fun validityText(entity: SettlementCouponPostageEntity): String {
        return "Validity:" + entity.startTime + "~" + entity.endTime
    }

    fun bindMoney(binding: SelectFrameBinding, entity: SettlementCouponPostageEntity) {
        // money is converted with toLong before formatting, so PriceFormatter receives a Long.
        binding.leftText.text = PriceFormatter.formatPrice(entity.money.toLong())
        binding.fourthOption.visibility = View.VISIBLE
    }
}
