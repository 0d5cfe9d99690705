/*
 * Supplies a new RankAdapter each time this function object is invoked.
 */
package com.moe.koutlet.coins.market

import app.text2.RankAdapter

/**
 * RankAdapter 提供者
 */
object RankAdapterProvider : () -> RankAdapter {
    override fun invoke() = RankAdapter()
}
