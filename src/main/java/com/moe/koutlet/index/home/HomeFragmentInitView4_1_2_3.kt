/*
 * Removes the adapter item at the given index; nothing happens while homeAdapter is null.
 */
package com.moe.koutlet.index.home

internal class HomeFragmentInitView4_1_2_3(private val fragment: HomeFragment) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.homeAdapter?.removeItem(it);
    }
}
