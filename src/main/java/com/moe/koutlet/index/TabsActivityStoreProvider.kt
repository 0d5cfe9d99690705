/*
 * Returns the activity's ViewModelStore on each call, so the lookup waits until invoked rather
 * than construction.
 */
package com.moe.koutlet.index

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TabsActivityStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
