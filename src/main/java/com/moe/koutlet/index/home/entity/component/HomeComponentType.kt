/*
 * Integer ids for home page component types, compared against a component's componentType, for
 * instance in GirdProductComponent.getProducts.
 */
package com.moe.koutlet.index.home.entity.component

object HomeComponentType {
  const val BlackSpace: Int = 0   // 空白塊

  const val Banner: Int = 1

  const val MultiImages: Int = 2  //多圖

  const val MultiClickArea: Int = 3

  const val Video: Int = 4

  const val Title: Int = 5

  const val SingleColumnProduct: Int = 6  //商品 單列

  const val TwoColumnsProduct = 7  // 兩列

  const val ThreeColumnsProduct = 8

  const val HorizontalProduct = 9

  const val NewUserProduct: Int = 10

  const val LimitProduct: Int = 11   // 限時商品

  const val CountDownTitle: Int = 12

  const val TabProduct: Int = 13

  /**
   * This id sits outside the contiguous 0 to 13 range used by the other ids.
   */
  const val BottomTab = 101
}
