/*
 * Supplies CreationExtras for the cart view model: the producer's result when one is given,
 * otherwise the owner's default extras, otherwise Empty.
 */
package com.moe.koutlet.index.cart

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

    class CartViewModelExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<*>
    ) : () -> CreationExtras {
        /**
         * The lazy owner is only read when no producer was given. The cast throws if the lazy
         * value is not a ViewModelStoreOwner.
         */
        override fun invoke(): CreationExtras = extrasProducer
            ?.invoke()
            ?: (ownerDelegate.value as ViewModelStoreOwner)
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
