/*
 * Returns the fragment it was built with on every call.
 */
package com.moe.koutlet.index.me

import androidx.fragment.app.Fragment

class InlinedViewModelsFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
