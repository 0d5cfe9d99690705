/*
 * Returns the view model store of the lazily resolved owner, which is resolved on the first call
 * and reused after that.
 */
package com.moe.koutlet.index.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InlinedViewModelsStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
