/*
 * Produces creation extras for a ViewModel: the given producer's result when a producer is
 * supplied, otherwise the activity's default extras.
 */
package com.moe.koutlet.coins.market

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@JvmSuppressWildcards
class CoinsMarketActivitySpecialViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
