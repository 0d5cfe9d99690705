package com.moe.koutlet.index.home

import androidx.fragment.app.Fragment

/**
 * Used by the [Fragment.viewModels] delegate functions as the default owner producer.
 * Returns [fragment].
 */
class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Returns the same fragment on every call, so the owner never changes.
     */
    override fun invoke(): Fragment = fragment
}
