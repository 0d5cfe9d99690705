/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.moe.koutlet.index.cart

import androidx.fragment.app.Fragment

    class CartViewModelFragmentProvider(private val viewModelFragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = viewModelFragment
    }
