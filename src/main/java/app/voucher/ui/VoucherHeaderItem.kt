/*
 * Shows a VoucherHeader's title as a heading row in the paging list, binding the row's view once
 * and then reusing the binding kept in its tag.
 */
package app.voucher.ui

import androidx.databinding.DataBindingUtil
import app.databinding.TitleBinding
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.coupon.entity.VoucherHeader

class VoucherHeaderItem : SimpleHolder<VoucherHeader>(LayoutRes.layout_univrsal_title_v) {

    override fun bindItem(item: ItemHelper, data: VoucherHeader, payloads: List<Any>?) {
        val binding = (item.getTag<Any>("DataBinding_Key") as? TitleBinding)
            ?: DataBindingUtil.bind<TitleBinding>(item.itemView)
                ?.also { item.setTag("DataBinding_Key", it) }
                ?: return

        binding.titleText.text = data.title
    }
}
