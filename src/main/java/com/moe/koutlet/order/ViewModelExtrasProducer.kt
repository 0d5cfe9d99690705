/*
 * Supplies creation extras for a view model: the given producer's result when a producer was
 * passed, otherwise the activity's default extras.
 */
package com.moe.koutlet.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
