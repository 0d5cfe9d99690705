/*
 * Returns the activity's ViewModelStore when invoked, wrapped as a no-argument function that can
 * be passed where needed.
 */
package com.moe.koutlet.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ProductDetailActivityStoreProvider1(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
