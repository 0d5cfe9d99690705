/*
 * Returns the lazily resolved owner's ViewModelStore; the first call initializes the lazy, and the
 * cast throws for non-owners.
 */
package com.moe.koutlet.index.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

    class CartViewModelStoreProvider(private val ownerDelegate: Lazy<*>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
