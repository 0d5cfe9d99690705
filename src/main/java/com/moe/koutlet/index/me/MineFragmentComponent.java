/*
 * Declares the one injection entry point that fills a MineFragment's dependencies.
 */
package com.moe.koutlet.index.me;

public interface MineFragmentComponent {
    void inject(MineFragment f);
}
