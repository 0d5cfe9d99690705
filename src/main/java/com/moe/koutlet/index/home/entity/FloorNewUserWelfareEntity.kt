/*
 * Holds a home-page floor of new-user welfare products, and its equals and hashCode use only type
 * and newUserWelfareProducts.
 */
package com.moe.koutlet.index.home.entity

import com.moe.koutlet.db.entity.ProductEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FloorNewUserWelfareEntity(
    override var type: Int,
    override var newUserWelfareProducts: List<ProductEntity>?,
) : FloorEntity() {
    override fun equals(other: Any?): Boolean {
        return other is FloorNewUserWelfareEntity && type == other.type
                && newUserWelfareProducts == other.newUserWelfareProducts
    }

    override fun hashCode(): Int {
        var result = type
        // A null list adds 0, so type 5 hashes to 155.
        result = 31 * result + (newUserWelfareProducts?.hashCode() ?: 0)
        return result
    }
}
