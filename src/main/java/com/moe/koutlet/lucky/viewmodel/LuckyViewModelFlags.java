/*
 * Reports whether the lucky-draw ViewModel feature is on; isEnabled always answers true.
 */
package com.moe.koutlet.lucky.viewmodel;

public final class LuckyViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
