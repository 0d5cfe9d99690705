/*
 * Picks a view model factory, preferring the owner's default factory and falling back to the
 * fragment's default when the owner offers none.
 */
package com.moe.koutlet.index.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

    class CartViewModelFactoryProvider(
        private val viewModelFragment: Fragment,
        private val ownerDelegate: Lazy<*>
    ) : () -> ViewModelProvider.Factory {
        /**
         * Reading value resolves the lazy owner, and the cast throws if that value is not a
         * ViewModelStoreOwner.
         */
        override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as ViewModelStoreOwner)
            .let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelProviderFactory
                    ?: viewModelFragment.defaultViewModelProviderFactory
            }
    }
