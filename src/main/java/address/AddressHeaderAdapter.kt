/*
 * Binds an AddressHeaderItem's name into the caption_text layout's textView, caching its data
 * binding on the item under a string tag like the other address adapters.
 */
package address

import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.address.select.entity.AddressHeaderItem
import app.databinding.CaptionTextBinding

class AddressHeaderAdapter : SimpleHolder<AddressHeaderItem>(LayoutRes.caption_text) {
    override fun bindItem(item: ItemHelper, data: AddressHeaderItem, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the item, binding the view on first use
        var binding = item.getTag("DataBinding_Key") as? CaptionTextBinding
        if (binding == null) {
            // If the view has no data binding, bindItem returns and leaves the text unchanged.
            binding = DataBindingUtil.bind(item.itemView) ?: return
            item.setTag("DataBinding_Key", binding)
        }
        binding?.textView?.text = data.name
    }
}
