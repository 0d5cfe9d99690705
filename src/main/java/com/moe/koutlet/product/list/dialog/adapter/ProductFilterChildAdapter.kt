/*
 * Renders one filter option as a text label whose colour and background follow the bean's
 * isSelected flag. The parent adapter changes that flag and then triggers the rebinds.
 */
package com.moe.koutlet.product.list.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.product.list.entity.ClassifyChildBean
import androidx.core.content.ContextCompat
import app.databinding.LabelTextBinding

class ProductFilterChildAdapter : BaseQuickAdapter<ClassifyChildBean, ProductFilterChildAdapter.ProductFilterChildViewHolder>() {

    override fun onBindViewHolder(holder: ProductFilterChildViewHolder, position: Int, item: ClassifyChildBean?) {
        val binding = holder.binding
        binding.labelText.text = item?.name
        // A null item counts as unselected, because the check compares against true.
        binding.labelText.setTextColor(
            ContextCompat.getColor(
                context,
                if (item?.isSelected == true) ResIdsSetOne.selectedText else ResIdsSetOne.normalText
            )
        )
        // The background is set on the whole item view, not only on the text, so the selected look
        // covers the entire cell.
        holder.itemView.background = ContextCompat.getDrawable(
            context,
            if (item?.isSelected == true) ResIdsSetThree.selectedBackground else ResIdsSetThree.normalBackground
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ProductFilterChildViewHolder {
        return ProductFilterChildViewHolder(parent)
    }

    /**
     * The binding is inflated from the parent's context without attaching it, which leaves
     * RecyclerView to add the root view.
     */
    class ProductFilterChildViewHolder(
        parent: ViewGroup,
        val binding: LabelTextBinding = LabelTextBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
