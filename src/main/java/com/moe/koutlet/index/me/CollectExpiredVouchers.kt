/*
 * Suspends while routing every coupon-expiry confirmation emission into an ExpiredVoucherCollector
 * for the fragment.
 */
package com.moe.koutlet.index.me

/**
 * 收集过期代金券
 */
internal suspend fun collectExpiredVouchers(fragment: MineFragment) {
    fragment.viewModel.confirmCouponExpire().collect(ExpiredVoucherCollector(fragment))
}
