/*
 * Supplies the activity's default ViewModel factory as a function, reading the property again on
 * every invocation.
 */
package com.moe.koutlet.index

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
