package com.moe.koutlet.index.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used by the [Fragment.activityViewModels] delegate functions. Returns the extras of
 * [extrasProducer] if it gives any, otherwise [Fragment.requireActivity]'s
 * default view model creation extras.
 */
class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * A given producer wins, and the activity is then never touched. Otherwise this throws when
     * the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
