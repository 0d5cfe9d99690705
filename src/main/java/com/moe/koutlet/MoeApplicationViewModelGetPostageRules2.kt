/*
 * Stores the postage rules text in state; null clears it.
 */
package com.moe.koutlet

class MoeApplicationViewModelGetPostageRules2(private val result: String?) : ViewAction {
    override fun invoke(prevState: ApplicationViewState) = prevState.copy(
        postageRules = result
    )
}
