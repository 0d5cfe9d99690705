/*
 * Calls ownerProducer each time and casts the result; a non-owner value throws ClassCastException.
 */
package com.moe.koutlet.index.cart

import androidx.lifecycle.ViewModelStoreOwner

    class CartViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
    }
