/*
 * Payment dialog events. ShowSelectSkuDialog may carry a preselected ProductSku, which is null by
 * default.
 */
package com.moe.koutlet.payment

import com.moe.koutlet.entity.ProductSku

sealed interface PaymentDialogEvent {
    data class ShowSelectSkuDialog(val selectedProductSku: ProductSku? = null) : PaymentDialogEvent
}
