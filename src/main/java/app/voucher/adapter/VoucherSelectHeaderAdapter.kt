/*
 * Binds a header row's title into a single text view, caching the data binding in the holder tag
 * so DataBindingUtil.bind runs once per item view; if no binding can be made, the row is left as
 * it is.
 */
package app.voucher.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.databinding.SingleTextBinding4

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder

import com.moe.koutlet.LayoutRes
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectHeaderItem

class VoucherSelectHeaderAdapter : SimpleHolder<VoucherSelectHeaderItem>(LayoutRes.itemVoucherSelectHeader) {
    override fun bindItem(item: ItemHelper, data: VoucherSelectHeaderItem, payloads: List<Any>?) {
        var binding = item.getTag("DataBinding_Key") as? SingleTextBinding4
        if (binding == null) {
            val vb = DataBindingUtil.bind<ViewDataBinding>(item.itemView)
            if (vb != null) {
                item.setTag("DataBinding_Key", vb)
                binding = vb as SingleTextBinding4
            }
        }
        if (binding == null) return
        binding.textView.setText(data.title)
    }
}
