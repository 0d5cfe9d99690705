/*
 * Stores the given handler in the application's globalHandler field, replacing any earlier value.
 */
package com.moe.koutlet;

import com.moe.koutlet.base.GlobalHandler;

public final class GlobalHandlerInstaller {

    public static void installGlobalHandler(MoeApplication moeApplication, GlobalHandler globalHandler) {
        moeApplication.globalHandler = globalHandler;
    }
}
