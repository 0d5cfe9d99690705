/*
 * A function object that maps a specification to its name as display text, for any place that
 * expects a labeling lambda.
 */
package com.moe.koutlet.product.detail

import com.moe.koutlet.product.entity.ProductDetailEntity

internal object SpecificationNameTransform :
    (ProductDetailEntity.SpecificationBean) -> CharSequence {
    override fun invoke(specification: ProductDetailEntity.SpecificationBean): CharSequence {
        return specification.name
    }
}
