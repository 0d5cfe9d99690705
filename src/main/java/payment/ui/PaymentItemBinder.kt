/*
 * Fills a selectable payment row with an icon, name, description and selection state from a
 * PaymentEntity. The row's data binding is looked up once and cached on the item under
 * DataBinding_Key, so later binds reuse it.
 */
package payment.ui

import androidx.databinding.DataBindingUtil

import app.databinding.AvatarItemBinding

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder

import com.moe.koutlet.LayoutRes
import com.moe.koutlet.payment.PayWayMapper
import com.moe.koutlet.payment.entity.PaymentEntity

class PaymentItemBinder : SimpleHolder<PaymentEntity>(LayoutRes.itemPayment) {
    override fun bindItem(item: ItemHelper, data: PaymentEntity, payloads: MutableList<Any>?) {
        val tag = item.getTag("DataBinding_Key")
        val binding: AvatarItemBinding? = if (tag is AvatarItemBinding) {
            tag
        } else {
            // A view without a binding yields null. The row then stays unfilled and the lookup
            // repeats on the next bind.
            val new = DataBindingUtil.getBinding<AvatarItemBinding>(
                item.itemView
            )
            new?.let { item.setTag("DataBinding_Key", it) }
            new
        }
        binding?.apply {
            avatarImage.setActualImageResource(PayWayMapper.mapPayWay(data.name.orEmpty()))
            nameText.text = data.name
            descriptionText.text = data.description
            // The selected state drives the status image, for example a checked or unchecked look.
            statusImage.isSelected = data.isSelected
        }

    }

}
