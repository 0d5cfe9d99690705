/*
 * Binds the products of a bundle deal into item_recycler_bundle_detail grid cells. Each holder is
 * set up once at creation, with the cart id and the strike-through, and binding then only fills
 * image, title and the two prices through PriceFormatter.
 */
package adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageGridItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.product.bundle.entity.BundleDealProductBean
import util.PriceFormatter

/**
 * The products of a bundle deal in a grid: image, title, price and the struck-out original
 * price; the cart icon (ResourceIds.iv_add_cart) adds the product.
 */
class BundleDealAdapter : BaseQuickAdapter<BundleDealProductBean, BundleDealAdapter.BundleViewHolder>() {

    class BundleViewHolder(val binding: ImageGridItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BundleViewHolder {
        val binding = DataBindingUtil.inflate<ImageGridItemBinding>(
            LayoutInflater.from(context), R.layout.item_recycler_bundle_detail, parent, false
        )
        /**
         * This is set once per holder, so every recycled cell carries the same id for the cart
         * tap.
         */
        binding.iconView.id = ResourceIds.iv_add_cart
        /**
         * Assigning flags replaces the paint's existing flags with exactly these two, so
         * anti-aliasing has to be set again alongside the strike-through.
         */
        binding.timeText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        return BundleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int, item: BundleDealProductBean?) {
        val binding = holder.binding
        binding.avatarImage.setImageURI(item?.imgurl)
        binding.nameText.text = item?.productTitle
        // price goes into the plain text and yprice into the struck-out text, and both pass
        // through the same formatter.
        binding.descText.text = PriceFormatter.formatPrice(item?.price)
        binding.timeText.text = PriceFormatter.formatPrice(item?.yprice)
    }
}
