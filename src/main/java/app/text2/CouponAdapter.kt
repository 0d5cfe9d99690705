/*
 * Binds each coupon row from a CoinsProduct: its image, its title, and its coin price formatted
 * through the coins_market_coins string.
 */
package app.text2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardBinding4
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.coins.market.entity.CoinsProduct
/**
 * Coupons redeemable with coins, shown under the coupon label of the coins market.
 */
class CouponAdapter : BaseQuickAdapter<CoinsProduct, CouponAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CoinsProduct?) {
        val binding = holder.binding
        binding.avatarImage.setImageURI(item?.image)
        binding.nameText.text = item?.productTitle
        // A missing price shows as 0, and the price is passed as a string; for example, a
        // coinPrice of 20 fills the placeholder with "20".
        binding.subtitleText.text = binding.root.context.getString(R.string.coins_market_coins, (item?.coinPrice ?: 0).toString())
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself, and parent only
     * supplies the layout params.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ProfileCardBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recycler_coins_market_coupon, parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
