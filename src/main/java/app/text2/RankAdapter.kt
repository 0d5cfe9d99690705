/*
 * Lists top-ranked products with their image, title and coin price, numbering each row by its
 * place in the list rather than by any field of the item.
 */
package app.text2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.coins.market.entity.CoinsProduct
/**
 * Top-ranked products of the coins market; the row number is the rank.
 */
class RankAdapter : BaseQuickAdapter<CoinsProduct, RankAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CoinsProduct?) {
        val binding = holder.binding
        // position starts at 0, so the first row shows 1. The number follows list order, so the
        // list must already be sorted by rank when it is submitted.
        binding.timeText.text = (position + 1).toString()
        binding.avatarImage.setImageURI(item?.image)
        binding.nameText.text = item?.productTitle
        // A null coinPrice shows as 0.
        binding.contentText.text = binding.root.context.getString(R.string.coins_market_coins, (item?.coinPrice ?: 0).toString())
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ImageTextItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recycler_coins_market_rank, parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
