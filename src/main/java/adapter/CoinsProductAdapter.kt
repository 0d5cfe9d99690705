/*
 * Fills the coins-market ranking rows, with one item_recycler_coins_product_rank binding per
 * holder. Each row is bound from a CoinsProduct, and string resources format the coin price and
 * the remaining stock.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding5
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.coins.market.entity.CoinsProduct

/**
 * The coins-market ranking: image, title, coin price and stock left of each product; a product
 * out of stock or over its redeem limit shows the sold-out mark.
 */
class CoinsProductAdapter : BaseQuickAdapter<CoinsProduct, CoinsProductAdapter.RankViewHolder>() {

    class RankViewHolder(val binding: ImageItemBinding5) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = DataBindingUtil.inflate<ImageItemBinding5>(
            LayoutInflater.from(context), R.layout.item_recycler_coins_product_rank, parent, false
        )
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int, item: CoinsProduct?) {
        val binding = holder.binding
        val context = binding.root.context
        binding.avatarImage.setImageURI(item?.image)
        binding.nameText.text = item?.productTitle
        // A missing price shows as 0, and the number is handed to the format resource as a string.
        binding.priceText.text = context.getString(R.string.coins_market_coins, (item?.coinPrice ?: 0).toString())
        // Unlike the price, the stock count is handed to the format resource as a number.
        binding.detailText.text = context.getString(R.string.coins_market_left, item?.remainNum ?: 0)
        // The sold-out mark shows when either count is exactly 0. A null item or null counts
        // compare unequal to 0, so the mark stays hidden there even though the stock text reads 0.
        binding.badgeImage.isVisible = item?.remainNum == 0 || item?.limitNum == 0
    }
}
