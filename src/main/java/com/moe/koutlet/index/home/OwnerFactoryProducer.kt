package com.moe.koutlet.index.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Used by the `Fragment.viewModels` delegate functions. If the owner
 * is [HasDefaultViewModelProviderFactory], its factory is used. Otherwise, the default
 * factory of [fragment] is used.
 */
class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This forces the lazy owner even if nothing resolved it yet.
        val owner = ownerDelegate.value

        // An owner without a default factory, such as a plain ViewModelStoreOwner, falls back to
        // this fragment's factory.
        return ((owner as? HasDefaultViewModelProviderFactory)
            ?.let { it.defaultViewModelProviderFactory })
            ?: (fragment.defaultViewModelProviderFactory)
    }
}
