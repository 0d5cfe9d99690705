/*
 * Declares the one injection entry point that fills a HomeFragment's dependencies.
 */
package com.moe.koutlet.index.home;

public interface HomeFragmentComponent {
    void inject(HomeFragment f);
}
