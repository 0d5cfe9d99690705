/*
 * Groups two integer constants that const inlines at each use site.
 */
package com.moe.koutlet.index.recommend.entity

object RecommendProductsType {
    const val Cart = 2

    const val Mine = 3
}
