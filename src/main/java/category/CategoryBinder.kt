/*
 * Binds a CategoryItem row of a paging list. It reuses a data binding cached on the item and
 * writes the category name. It then styles the row by the item's checked state: when checked, it
 * shows an indicator line, a selected background and bold text.
 */
package category

import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.ext.isChecked
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.index.category.entity.CategoryItem
import app.databinding.SimpleRowBinding
import androidx.core.content.ContextCompat

class CategoryBinder : cn.leo.paging_ktx.simple.SimpleHolder<CategoryItem>(LayoutRes.itemCategory) {

    override fun bindItem(item: ItemHelper, data: CategoryItem, payloads: List<Any>?) {
        // Looks up a binding stored under the tag key first and binds the view only on a miss. It
        // stores the result so later rebinds of the same recycled view skip DataBindingUtil.bind;
        // if binding yields null, nothing is drawn.
        val binding = (item.getTag("DataBinding_Key") as? SimpleRowBinding)
            ?: DataBindingUtil.bind<SimpleRowBinding>(item.itemView)?.also {
                item.setTag("DataBinding_Key", it)
            }
        binding?.let { b ->
            b.labelText.text = data.cateName
            b.verticalLine.visibility = if (item.isChecked()) View.VISIBLE else View.GONE
            // Both branches set the background and typeface, so a recycled row that was selected
            // is fully reset once it is no longer checked.
            if (item.isChecked()) {
                b.rootLayout.setBackgroundColor(ContextCompat.getColor(item.context, ResIdsSetOne.categorySelectedBg))
                b.labelText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                b.rootLayout.setBackgroundColor(ContextCompat.getColor(item.context, ResIdsSetOne.categoryNormalBg))
                b.labelText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }
}
