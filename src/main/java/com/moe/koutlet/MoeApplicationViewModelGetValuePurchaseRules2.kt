package com.moe.koutlet

import com.moe.koutlet.payment.entity.ValuePurchaseResponse

class MoeApplicationViewModelGetValuePurchaseRules2(private val result: ValuePurchaseResponse?) : ViewAction {
    /**
     * Writes into freight, shared with the freight-rules action; last applied wins.
     */
    override fun invoke(prevState: ApplicationViewState) = prevState.copy(
        freight = result?.description
    )
}
