/*
 * Binds one coins-market product per row from its CoinsProduct, with missing values falling back
 * to 0 or an empty string. Each bind also creates a fresh TextAdapter for the row's nested
 * RecyclerView and submits that item's category titles to it.
 */
package app.text2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.coins.market.entity.CoinsProduct
/**
 * Product grid of the coins market: image, title, coin price, original price, stock left and category labels.
 */
class CoinProductAdapter : BaseQuickAdapter<CoinsProduct, CoinProductAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CoinsProduct?) {
        val binding = holder.binding
        val context = binding.root.context
        binding.imageAvatar.setImageURI(item?.image)
        binding.textFirst.text = item?.productTitle
        // A null price shows as 0, and the number is turned into a string before it fills the
        // resource's placeholder; for example, 150 gives "150".
        binding.textSecond.text = context.getString(R.string.coins_market_coins, (item?.coinPrice ?: 0).toString())
        binding.textThird.text = item?.sellingPrice?.toString() ?: ""
        // remainNum goes in as a number, with 0 when it is missing. For a null item both counts
        // are null, and null == 0 is false, so the sold-out image below stays hidden.
        binding.textFourth.text = context.getString(R.string.coins_market_left, item?.remainNum ?: 0)
        // Out of stock or over the redeem limit: the product is shown as sold out.
        binding.imageSecond.isVisible = item?.remainNum == 0 || item?.limitNum == 0
        val labels = TextAdapter()
        binding.recyclerList.adapter = labels
        labels.submitList(item?.categoryTitles.orEmpty())
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ProductListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recycler_coin_product, parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
