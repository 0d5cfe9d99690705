package com.moe.koutlet.index.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Used by the `Fragment.viewModels` delegate functions. Returns the owner given by
 * [ownerProducer].
 */
class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer anew on every invocation. No result is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
