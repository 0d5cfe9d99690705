/*
 * Supplies the activity's ViewModelStore as a no-argument function, fetched from the activity on
 * each call.
 */
package com.moe.koutlet.coins.market

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@JvmSuppressWildcards
class CoinsMarketActivitySpecialViewModelsDefault2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
