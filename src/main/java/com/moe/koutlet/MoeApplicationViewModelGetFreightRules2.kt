/*
 * Copies the rules from a freight response into application state; a null response clears
 * freightRules.
 */
package com.moe.koutlet

import com.moe.koutlet.product.entity.FreightRulesResponse

class MoeApplicationViewModelGetFreightRules2(private val result: FreightRulesResponse?) : ViewAction {
    override fun invoke(prevState: ApplicationViewState) = prevState.copy(
        freightRules = result?.rules
    )
}
