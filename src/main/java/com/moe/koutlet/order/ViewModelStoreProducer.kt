/*
 * Supplies the activity's own view model store whenever invoked, so view models are scoped to that
 * activity.
 */
package com.moe.koutlet.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
