/*
 * Lists a product's specifications in item_recycler_specification rows, one per SpecificationBean.
 * The attribute name becomes the title and its values become the subtitle.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.product.entity.ProductDetailEntity

/**
 * The product's specifications: each attribute name with its values joined by commas.
 */
class SpecificationAdapter : BaseQuickAdapter<ProductDetailEntity.SpecificationBean, SpecificationAdapter.SpecViewHolder>() {

    class SpecViewHolder(val binding: TwoTextBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SpecViewHolder {
        val binding = DataBindingUtil.inflate<TwoTextBinding2>(
            LayoutInflater.from(context), R.layout.item_recycler_specification, parent, false
        )
        return SpecViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpecViewHolder, position: Int, item: ProductDetailEntity.SpecificationBean?) {
        holder.binding.titleView.text = item?.name
        // orEmpty turns a null list into an empty one, so a missing list shows an empty text. For
        // example, values red and blue show as "red, blue".
        holder.binding.subtitleView.text = item?.list.orEmpty().joinToString(", ")
    }
}
