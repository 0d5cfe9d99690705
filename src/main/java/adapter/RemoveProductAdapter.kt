/*
 * Lists the items dropped from an order for lack of stock in item_recycler_out_of_product cards.
 * The card's action button is hidden once per holder, and binding fills the picture, title, size,
 * formatted price and quantity.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RoundCardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.payment.entity.ProductSkuItem
import util.PriceFormatter

/**
 * The items that are out of stock and will be left out of the order: picture, title, chosen
 * size, price and quantity.
 */
class RemoveProductAdapter : BaseQuickAdapter<ProductSkuItem, RemoveProductAdapter.RemoveViewHolder>() {

    class RemoveViewHolder(val binding: RoundCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RemoveViewHolder {
        val binding = DataBindingUtil.inflate<RoundCardBinding>(
            LayoutInflater.from(context), R.layout.item_recycler_out_of_product, parent, false
        )
        /**
         * The button is hidden at creation and never shown again during binding, so every recycled
         * card keeps it hidden.
         */
        binding.actionButton.visibility = View.GONE
        return RemoveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemoveViewHolder, position: Int, item: ProductSkuItem?) {
        val binding = holder.binding
        binding.avatarImage.setImageURI(item?.img)
        binding.titleText.text = item?.productTitle
        binding.subtitleText.text = item?.size
        binding.labelText.text = PriceFormatter.formatPrice(item?.price)
        // Quantity reads as x followed by the count: num 3 gives x3, and a null item or null num
        // gives x0.
        binding.detailText.text = "x${item?.num ?: 0}"
    }
}
