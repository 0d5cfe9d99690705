/*
 * Supplies a new CategoryAdapter each time this function object is invoked.
 */
package com.moe.koutlet.coins.market

import app.text2.CategoryAdapter

/**
 * CategoryAdapter 提供者
 */
object CategoryAdapterProvider : () -> CategoryAdapter {
    override fun invoke() = CategoryAdapter()
}
