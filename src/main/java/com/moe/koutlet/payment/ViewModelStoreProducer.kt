/*
 * Returns the activity's view model store, so view models resolved through it belong to that
 * activity.
 */
package com.moe.koutlet.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
