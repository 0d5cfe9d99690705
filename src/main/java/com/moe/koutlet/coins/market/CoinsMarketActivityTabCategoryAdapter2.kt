/*
 * Singleton function object that builds a new TabCategoryAdapter on every invocation.
 */
package com.moe.koutlet.coins.market

import app.text2.TabCategoryAdapter

internal object CoinsMarketActivityTabCategoryAdapter2 : () -> TabCategoryAdapter {
    override fun invoke(): TabCategoryAdapter = TabCategoryAdapter()
}
