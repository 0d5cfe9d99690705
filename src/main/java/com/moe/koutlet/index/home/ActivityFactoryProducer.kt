package com.moe.koutlet.index.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Used by the [Fragment.activityViewModels] delegate functions. Returns
 * [Fragment.requireActivity]'s default view model provider factory.
 */
class ActivityFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Any fragment-level factory is ignored, so shared view models are built with the activity's
     * factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
