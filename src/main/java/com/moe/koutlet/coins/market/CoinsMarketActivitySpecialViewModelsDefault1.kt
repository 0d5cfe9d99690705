/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read from the
 * activity each time it is invoked.
 */
package com.moe.koutlet.coins.market

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@JvmSuppressWildcards
class CoinsMarketActivitySpecialViewModelsDefault1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
