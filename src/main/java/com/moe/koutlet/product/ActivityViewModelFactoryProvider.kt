/*
 * Supplies the activity's default ViewModel factory each time it is invoked as a function.
 */
package com.moe.koutlet.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke() = activity.defaultViewModelProviderFactory
}
