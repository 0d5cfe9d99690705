/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument function that can be passed around.
 */
package com.moe.koutlet.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ProductDetailActivityFactoryProvider(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
