/*
 * Binds one sub-category chip from a SubCategoryItem: its image and name, then a look picked by
 * isSelected. The view binding is made once per item view and kept on the item, so a recycled view
 * reuses it.
 */
package holder

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import app.databinding.ImageTextBinding3
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.category.entity.SubCategoryItem

/**
 * One sub-category chip of the product list: image and name, outlined and coloured when it is
 * the selected one (the same look as adapter.SubCategoryAdapter).
 */
class SubCategoryHolder : SimpleHolder<SubCategoryItem>(com.moe.koutlet.R.layout.item_category_search) {

    override fun bindItem(item: ItemHelper, data: SubCategoryItem, payloads: List<Any>?) {
        // Takes the binding stored under "DataBinding_Key", or else binds the view and stores it;
        // if neither gives a binding, nothing is drawn.
        val binding = (item.getTag<Any>("DataBinding_Key") as? ImageTextBinding3)
            ?: DataBindingUtil.bind<ImageTextBinding3>(item.itemView)
                ?.also { item.setTag("DataBinding_Key", it) }
            ?: return
        val context = item.itemView.context
        binding.imageView.setImageURI(data.cateImg)
        binding.labelText.text = data.cateName
        if (data.isSelected) {
            binding.imageView.setBorder(ContextCompat.getColor(context, ResIdsSetOne.selectedColor), 1f)
            binding.labelText.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.selectedColor))
        } else {
            // Both branches set the border and the text colour, because a recycled view may still
            // carry the selected look.
            binding.imageView.setBorder(Color.TRANSPARENT, 0f)
            binding.labelText.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.textColor))
        }
    }
}
