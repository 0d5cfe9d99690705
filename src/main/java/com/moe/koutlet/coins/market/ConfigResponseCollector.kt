/*
 * Applies the market config response to the coins market screen. On code 200 it stores the config,
 * then fills the coin count, the rank and coupon sections and the range tabs. Only after that does
 * it request the category list, so categories load only after a successful config. Code 306 shows
 * a retry dialog with a callback that finishes the activity. Other codes do nothing.
 */
package com.moe.koutlet.coins.market

import extensions.applyBoldSelectedTab
import com.moe.koutlet.coins.market.entity.CoinMarketConfigBean
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 配置响应处理
 */
class ConfigResponseCollector(
    private val activity: CoinsMarketActivity
) : FlowCollector<ApiResponse<CoinMarketConfigBean>> {

    override suspend fun emit(response: ApiResponse<CoinMarketConfigBean>) {
        when (response.code) {
            0 -> { /* 忽略 */ }
            200 -> {
                // The config is stored even when data is null, and before any view is updated.
                activity.setMarketConfig(response.data)

                response.data?.let { config ->
                    // 用户金币
                    activity.binding.countText.text = config.userCoins

                    // 排行榜
                    activity.binding.logoImage.clearOverlayColor(true)
                    activity.binding.logoImage.setImageURI(config.rankInfo?.label?.img)
                    activity.rankAdapter.submitList(config.rankInfo?.products)

                    // 优惠券
                    activity.binding.bannerImage.clearOverlayColor(true)
                    activity.binding.bannerImage.setImageURI(config.couponInfo?.label?.img)
                    activity.couponAdapter.submitList(config.couponInfo?.products)

                    activity.binding.tabLayout.apply {
                        // Tabs are cleared first so that a repeated config response does not
                        // duplicate them.
                        removeAllTabs()
                        config.rangeTitles?.forEach {
                            val tab = newTab()
                            tab.text = it.title
                            addTab(tab)
                        }
                    }

                    // Bold styling is applied only when rangeTitles is non-null, and only after
                    // all tabs have been added.
                    config.rangeTitles?.let { applyBoldSelectedTab(activity.binding.tabLayout) }
                }

                activity.fetchClassifies()
            }
            306 -> {
                NewCommonDialog.createRetryDialog(activity) { activity.finish() }.show()
            }
        }
    }
}
