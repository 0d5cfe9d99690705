/*
 * Holds order-confirmation state; every field has a default, so a no-argument call yields nothing
 * selected, super-buy unchecked and index zero.
 */
package com.moe.koutlet.payment

import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.payment.entity.RandomExtraProductResponse

data class OrderConfirmViewState(val randomExtraProductResponse: RandomExtraProductResponse? = null,
                                 val selectedProductSku: ProductSku? = null,
                                 val checkedSuperBuy: Boolean = false,
                                 var randomExtraProductIndex: Int = 0)
