/*
 * Binds an AddressItem as one row of a lettered city list. The subtitle shows the city name, and
 * the title shows its first letter only on the first row of a group, so the letter acts as a
 * section header.
 */
package address

import android.view.View
import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.address.select.entity.AddressItem
import app.databinding.IconTextBinding

class AddressItemAdapter : SimpleHolder<AddressItem>(
    LayoutRes.icon_text
) {
    override fun bindItem(item: ItemHelper, data: AddressItem, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the item, binding the view on first use
        var binding = item.getTag("DataBinding_Key") as? IconTextBinding
        if (binding == null) {
            binding = DataBindingUtil.bind(item.itemView) ?: return
            item.setTag("DataBinding_Key", binding)
        }
        binding?.let {
            it.subtitleText.text = data.indoCity.name
            it.titleText.text = data.indoCity.firstLetter
            // Selection shows the icon and switches the subtitle colour. Both branches set a
            // value, so a recycled view never keeps the previous row's state.
            it.iconView.visibility = if (data.isSelected) View.VISIBLE else View.GONE
            it.titleText.visibility = if (data.isGroupFirst) View.VISIBLE else View.GONE
            if (data.isSelected) {
                it.subtitleText.setTextColor(item.context.getColor(ResIdsSetOne.selectedTextColor))
            } else {
                it.subtitleText.setTextColor(item.context.getColor(ResIdsSetOne.normalTextColor))
            }
        }

    }
}
