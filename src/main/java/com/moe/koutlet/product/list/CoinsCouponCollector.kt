/*
 * Applies a coins-coupon response to the bottom bar and product adapter of the product list
 * screen. On code 200 with data, it passes any coupon activity to the adapter, shows the bottom
 * bar with the coin price and current coins, and sets the fourth text's background and enabled
 * state from surplusNum and limitNum. When shouldRefresh is set, a 200 response also reloads the
 * products, whether or not data came back. Other codes do nothing.
 */
package com.moe.koutlet.product.list

import android.view.View
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.StringIds
import com.moe.koutlet.coins.market.entity.CoinsCouponBean
import com.moe.koutlet.coupon.entity.AvailableCouponResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class CoinsCouponCollector(
    private val shouldRefresh: Boolean,
    private val activity: NewProductListActivity
) : FlowCollector<ApiResponse<CoinsCouponBean>> {

    override suspend fun emit(value: ApiResponse<CoinsCouponBean>) =
        onCoinsCouponResponse(value)

    private fun onCoinsCouponResponse(response: ApiResponse<CoinsCouponBean>) {
        when (response.code) {
            0 -> {
            }

            200 -> {
                if (null != response.data) {
                    val bean = response.data!!
                    if (null != bean.couponActivity) {
                        // The coupon becomes the only entry of an AvailableCouponResponse. Without
                        // a couponActivity, the adapter's coupon data is left as it was.
                        NewProductListActivity.getProductAdapter(activity).setCouponResponse(
                            AvailableCouponResponse(
                                couponList = listOf(bean.couponActivity!!)
                            )
                        )
                    }
                    val binding = NewProductListActivity.getBindingOf(activity)
                    binding.clBottom.visibility = View.VISIBLE
                    binding.coinPriceText.text = bean.coinPrice.toString()
                    binding.secondText.text = activity.getString(
                        StringIds.currentCoinsText, bean.currentCoins.toString()
                    )
                    // The enabled background needs surplusNum above 0 and limitNum that is either
                    // null or above 0. For example, surplusNum 3 with limitNum 0 gets the disabled
                    // background.
                    when {
                        bean.surplusNum > 0 -> {
                            when {
                                bean.limitNum == null -> {
                                    binding.fourthText.background = androidx.core.content.ContextCompat.getDrawable(
                                        activity, ResIdsSetThree.enabledButtonBg
                                    )
                                }

                                bean.limitNum!! > 0 -> {
                                    binding.fourthText.background = androidx.core.content.ContextCompat.getDrawable(
                                        activity, ResIdsSetThree.enabledButtonBg
                                    )
                                }

                                else -> {
                                    binding.fourthText.background = androidx.core.content.ContextCompat.getDrawable(
                                        activity, ResIdsSetThree.disabledButtonBg
                                    )
                                }
                            }
                        }

                        else -> {
                            binding.fourthText.background = androidx.core.content.ContextCompat.getDrawable(
                                activity, ResIdsSetThree.disabledButtonBg
                            )
                        }
                    }
                    // The enabled state depends only on surplusNum being nonzero, while the
                    // background set above also weighs limitNum.
                    binding.fourthText.isEnabled = bean.surplusNum != 0
                }
                if (shouldRefresh) NewProductListActivity.refreshProducts(activity, true)
            }

            else -> {
            }
        }
    }
}
