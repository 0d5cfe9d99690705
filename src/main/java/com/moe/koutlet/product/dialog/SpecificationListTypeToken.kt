package com.moe.koutlet.product.dialog

import com.google.gson.reflect.TypeToken
import com.moe.koutlet.product.entity.ProductDetailEntity

/**
 * 规格列表的泛型类型
 * @constructor Create empty Specification list type token
 */
class SpecificationListTypeToken : TypeToken<List<ProductDetailEntity.SpecificationBean>>()
