/*
 * isEnabled returns the constant USE_REFACTORED_VERSION, which is true.
 */
package com.moe.koutlet.index.me.member.viewmodel;

public final class MemberViewModelFlags {

    private static final boolean USE_REFACTORED_VERSION = true;

    public static boolean isEnabled() {
        return USE_REFACTORED_VERSION;
    }
}
