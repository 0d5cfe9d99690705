package com.moe.koutlet.index.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used by the `Fragment.viewModels` delegate functions. If there is an
 * [extrasProducer] argument, it is checked first in order to allow it to override the default
 * extras. Otherwise,
 * [HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras] is used if the owner
 * is [HasDefaultViewModelProviderFactory], else empty extras.
 */
class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The order is explicit extras, then the owner's defaults, then Empty, so the result is never
     * null. With extrasProducer given, the owner is not resolved.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
