/*
 * Shows one filter tab per TabCategoryModel with its name, and marks the chosen tab by the
 * selected state of both the text and its row layout.
 */
package app.text2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRowBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.coins.market.entity.TabCategoryModel
/**
 * Filter tabs of the coins market (all, coins only, eligible to redeem).
 */
class TabCategoryAdapter : BaseQuickAdapter<TabCategoryModel, TabCategoryAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: TabCategoryModel?) {
        val binding = holder.binding
        binding.titleText.text = item?.name
        // A null item or a null flag counts as not selected, and both views are set from the same
        // test, so the two always agree.
        binding.titleText.isSelected = item?.isSelected == true
        binding.itemLayout.isSelected = item?.isSelected == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Inflated with attachToParent false, since RecyclerView attaches item views itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recycler_coin_tab_category, parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
