/*
 * Supplies CreationExtras for creating a ViewModel. It returns the given producer's result when a
 * producer is passed, and otherwise the activity's default ViewModel creation extras.
 */
package com.moe.koutlet.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ProductDetailActivityExtrasProvider1(private val extrasProducer: Function0<CreationExtras>?, 
private val activity: ComponentActivity): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }

}
