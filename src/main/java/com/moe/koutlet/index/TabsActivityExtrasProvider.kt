/*
 * Serves CreationExtras through the function-type interface, taking the supplied producer's result
 * when one exists.
 */
package com.moe.koutlet.index

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TabsActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Prefer the caller's extras, else the activity's defaults.
        extrasProducer?.invoke()?.let { return it }
        // The activity's default extras are read at call time, and only if extrasProducer is null.
        return activity.defaultViewModelCreationExtras
    }
}
