/*
 * Binds ProductEntity rows of a BaseQuickAdapter list into an inflated product item view. Each
 * bind hands the item view's updateProductData the product, its position, the adapter-wide earn
 * flag and the stored coupon response. The coupon response is shared by every row.
 * setCouponResponse only stores it, so rows already bound keep the old value until they are bound
 * again.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductItemBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.coupon.entity.AvailableCouponResponse
import com.moe.koutlet.db.entity.ProductEntity

class ProductAdapter(private val showEarn: Boolean) : BaseQuickAdapter<ProductEntity, ProductAdapter.ProductViewHolder>() {
    private var couponResponse: AvailableCouponResponse? = null

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int, product: ProductEntity?) {
        val binding = holder.binding

        // A null item leaves the recycled view showing whatever it last held.
        if (product != null) {
            binding.productView.updateProductData(product, position = position, width = -1, isShowEarn = showEarn, availableCouponResponse = couponResponse) // Set the product data
        }
    }

    class ProductViewHolder(
        parent: ViewGroup,
        val binding: ProductItemBinding2 = ProductItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder = ProductViewHolder(parent)

    fun setCouponResponse(availableCouponResponse: AvailableCouponResponse?) {
        couponResponse = availableCouponResponse
    }

}
