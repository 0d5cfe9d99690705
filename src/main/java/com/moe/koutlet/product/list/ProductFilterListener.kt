/*
 * Forwards filter dialog results to the activity, bolding and selecting the summary text when a
 * filter is active.
 */
package com.moe.koutlet.product.list

import android.graphics.Typeface
import com.moe.koutlet.product.list.dialog.ProductFilterDialogFragment
import com.moe.koutlet.product.list.entity.ClassifyBean

class ProductFilterListener(private val activity: NewProductListActivity) :
    ProductFilterDialogFragment.OnFilterListener {
    override fun onFilterChanged(
        map: HashMap<String, String>,
        classifyList: List<ClassifyBean>
    ) {
        // Plain style needs exactly three entries with both price bounds null or empty; other
        // values aren't checked, e.g. a chosen brand alone still shows plain.
        if (map.size == 3 && (map["min_price"].isNullOrEmpty() && map["max_price"].isNullOrEmpty())) {
            activity.binding.summaryText.isSelected = false
            activity.binding.summaryText.typeface = Typeface.DEFAULT
            activity.applyFilter(map, classifyList)
        } else {
            activity.binding.summaryText.isSelected = true
            activity.binding.summaryText.typeface = Typeface.DEFAULT_BOLD
            activity.applyFilter(map, classifyList)
        }
    }
}
