/*
 * Stores the exclusive rules text in state; null clears it.
 */
package com.moe.koutlet

class MoeApplicationViewModelGetExclusiveRules2(private val result: String?) : ViewAction {
    override fun invoke(prevState: ApplicationViewState) = prevState.copy(
        exclusiveRules = result
    )
}
