/*
 * A reducer action that takes the description of a value-purchase response as the new rules text
 * and keeps every other state field from prevState; null clears it.
 */
package com.moe.koutlet

import com.moe.koutlet.payment.entity.ValuePurchaseResponse

class MoeApplicationViewModelGetValuePurchaseRules2(private val result: ValuePurchaseResponse?) : ViewAction {
    /**
     * Writes into valuePurchaseRules, the field getValuePurchaseRules reads.
     */
    override fun invoke(prevState: ApplicationViewState) = prevState.copy(
        valuePurchaseRules = result?.description
    )
}
