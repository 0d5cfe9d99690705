/*
 * Runs ownerProducer again on every call and keeps no cached owner between calls.
 */
package com.moe.koutlet.index.me

import androidx.lifecycle.ViewModelStoreOwner

class InlinedViewModelsOwner(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
