/*
 * Adapter that binds IconModel entries into ItemIconTextBinding rows. Each row shows a rounded
 * icon image from IconResourceMapper, a label visible only for the selected model, and checked
 * styling on the row.
 */
package app.iconpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemIconTextBinding
import app.storage.intDpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.setting.icon.IconResourceMapper
import com.moe.koutlet.setting.icon.entity.IconModel

class IconAdapter : BaseQuickAdapter<IconModel, IconAdapter.IconViewHolder>() {

    class IconViewHolder(
        parent: ViewGroup,
        val binding: ItemIconTextBinding =
            ItemIconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = IconViewHolder(parent)

    /**
     * item may be null; then the label is hidden, both views are marked unselected and no image
     * load starts.
     */
    override fun onBindViewHolder(holder: IconViewHolder, position: Int, item: IconModel?) {
        with(holder.binding) {
            tvUsingLogo.visibility = if (item?.isSelected == true) View.VISIBLE else View.GONE
            item?.apply {
                // The corner radius is intDpToPx(10), applied as a Glide transform before the
                // image goes into leftIcon.
                Glide.with(context)
                    .load(IconResourceMapper.getIconResource(type))
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(intDpToPx(10))
                        )
                    )
                    .into(leftIcon)
            }
            // isChecked, not isSelected, drives the selected state of rightIcon and the row, so a
            // checked icon can differ from the one showing the label.
            rightIcon.isSelected = item?.isChecked ?: false
            rootLayout.apply {
                isSelected = item?.isChecked ?: false
            }
        }
    }
}
