package com.moe.koutlet.index.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Used by the `Fragment.viewModels` delegate functions. Returns the view model store
 * of the lazily resolved owner.
 */
class OwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * The first read of value resolves the owner. Later calls reuse that same owner's store.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
