/*
 * Acts as a function object that yields CreationExtras, so it can go wherever a () ->
 * CreationExtras lambda is expected.
 */
package com.moe.koutlet.index

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TabsActivityExtrasFallbackProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Prefer the caller's extras, else the activity's defaults.
        extrasProducer?.invoke()?.let { return it }
        // Reached only when no producer was passed, because the producer's declared result is
        // non-null.
        return activity.defaultViewModelCreationExtras
    }
}
