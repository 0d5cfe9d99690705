/*
 * After a one-second delay, pushes the current cart compute result into the promotion details
 * fragment, if one is set.
 */
package com.moe.koutlet.index.cart

import kotlinx.coroutines.delay

internal suspend fun CartFragment.refreshPromotionDetails() {
    delay(1000)
    promotionDetailsFragment?.updateData(viewModel.uiState.value.cartComputeResponse)
}
