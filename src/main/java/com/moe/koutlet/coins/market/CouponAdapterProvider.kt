/*
 * Supplies a new CouponAdapter each time this function object is invoked.
 */
package com.moe.koutlet.coins.market

import app.text2.CouponAdapter

/**
 * CouponAdapter 提供者
 */
object CouponAdapterProvider : () -> CouponAdapter {
    override fun invoke() = CouponAdapter()
}
