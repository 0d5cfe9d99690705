package com.moe.koutlet.product.dialog

import com.google.gson.reflect.TypeToken as TypeReference
import com.moe.koutlet.product.entity.ProductDetailEntity

/**
 * 规格列表的泛型类型
 * @constructor Create empty Specification list type token
 */
class SpecificationListTypeToken : TypeReference<List<ProductDetailEntity.SpecificationBean>>()
