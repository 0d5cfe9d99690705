/*
 * Holds a home-page component with a row of products plus edge, rank, colour, start position and
 * width settings, handing componentType and name to BaseHomeComponent.
 */
package com.moe.koutlet.index.home.entity.component

import com.moe.koutlet.db.entity.ProductEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleLineProductList (
  override val componentType: Int,
  override val name: String? = null,
  val isShowEdge: Int,
  val isShowRank: Boolean,
  val backgroundColor: String? = null,
  val startPos: Int,
  val width: Int,
  val products: List<ProductEntity>
) : BaseHomeComponent(componentType, name)
