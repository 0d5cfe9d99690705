/*
 * Shows SubCategoryItem rows as an image with a label and highlights the selected one.
 * onCreateViewHolder inflates the binding into each holder. onBindViewHolder sets the image URI
 * and the name, then picks the border and text colour from the item's isSelected flag.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.ImageTextBinding3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.category.entity.SubCategoryItem

class SubCategoryAdapter : BaseQuickAdapter<SubCategoryItem, SubCategoryAdapter.SubCategoryViewHolder>() {

    class SubCategoryViewHolder(
        parent: ViewGroup,
        val binding: ImageTextBinding3 = ImageTextBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SubCategoryViewHolder {
       return  SubCategoryViewHolder(parent)

    }

    override fun onBindViewHolder(
        holder: SubCategoryViewHolder,
        position: Int,
        item: SubCategoryItem?
    ) {
        val binding = holder.binding

        // A null item passes null to both the image and the label setters through the safe calls.
        binding.imageView.setImageURI(item?.cateImg)
        binding.labelText.text = item?.cateName

        // Both branches set the border and the text colour, so a recycled view never keeps the
        // selected styling of an earlier item. A null item counts as unselected.
        if (item?.isSelected == true) {
            binding.imageView.setBorder(ContextCompat.getColor(context, ResIdsSetOne.selectedColor), 1f)
            binding.labelText.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.selectedColor))
        } else {
            binding.imageView.setBorder(Color.TRANSPARENT, 0f)
            binding.labelText.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.textColor))
        }
    }


}
