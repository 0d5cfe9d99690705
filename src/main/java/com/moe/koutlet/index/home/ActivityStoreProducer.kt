package com.moe.koutlet.index.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Used by the delegate functions of `Fragment.activityViewModels`. Returns the
 * activity's view model store.
 */
class ActivityStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
