/*
 * Fills a payment row from a PaymentEntity and shows a disabled overlay when the entry is not
 * enabled. The row's data binding is found once and cached on the item under DataBinding_Key, so
 * later binds of the same holder skip the lookup.
 */
package payment.ui

import android.view.View

import androidx.databinding.DataBindingUtil

import app.databinding.CardBinding2

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder

import com.moe.koutlet.LayoutRes
import com.moe.koutlet.payment.PayWayMapper
import com.moe.koutlet.payment.entity.PaymentEntity

class DisabledPaymentItemBinder : SimpleHolder<PaymentEntity>(
    LayoutRes.itemPaymentDisable) {
    override fun bindItem(item: ItemHelper, data: PaymentEntity, payloads: MutableList<Any>?) {
        val tag = item.getTag("DataBinding_Key")
        val binding: CardBinding2? = if (tag is CardBinding2) {
            tag
        } else {
            // If the view has no binding, nothing is cached or bound, and the lookup is retried on
            // the next bind.
            val binding = DataBindingUtil.getBinding<CardBinding2>(item.itemView)
            binding?.let { item.setTag("DataBinding_Key", it) }
            binding
        }
        binding?.apply {
            // The icon comes from the entry's name, and a null name is mapped as an empty string.
            coverImage.setActualImageResource(PayWayMapper.mapPayWay(data.name.orEmpty()))
            subtitleText.text = data.name
            titleText.text = data.description
            playImage.isSelected = data.isSelected
            // The overlay hides when the entry is enabled and covers the row otherwise.
            vDisable.visibility = if (data.isEnable) View.GONE else View.VISIBLE
        }
    }
}
