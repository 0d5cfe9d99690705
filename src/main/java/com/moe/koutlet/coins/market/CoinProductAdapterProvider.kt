/*
 * Supplies a new CoinProductAdapter each time this function object is invoked.
 */
package com.moe.koutlet.coins.market

import app.text2.CoinProductAdapter

/**
 * CoinProductAdapter 提供者
 */
object CoinProductAdapterProvider : () -> CoinProductAdapter {
    override fun invoke() = CoinProductAdapter()
}
