/*
 * Shows each classify's name and marks the selected one: the text gets the selected state, and the
 * image view is shown only for that row. Rows are inflated once per ViewHolder and only rebound in
 * onBindViewHolder.
 */
package app.text2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding8
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.coins.market.entity.ClassifyBean
/**
 * Classify list of the coins market; the selected classify is marked.
 */
class CategoryAdapter : BaseQuickAdapter<ClassifyBean, CategoryAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ClassifyBean?) {
        val binding = holder.binding
        binding.textView.text = item?.classifyName
        // item?.isSelected == true turns a null item or a null flag into false, so such a row
        // shows as unselected with its image hidden.
        binding.textView.isSelected = item?.isSelected == true
        binding.imageView.isVisible = item?.isSelected == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ImageTextBinding8 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recycler_coin_category, parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
