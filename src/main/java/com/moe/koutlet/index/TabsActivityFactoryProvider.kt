/*
 * Hands out the activity's default ViewModelProvider.Factory through a function object, reading it
 * anew on each invoke.
 */
package com.moe.koutlet.index

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TabsActivityFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
