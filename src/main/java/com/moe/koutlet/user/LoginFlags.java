/*
 * Gate that is always open: isEnabled returns true with no checks.
 */
package com.moe.koutlet.user;

public final class LoginFlags {

    public static boolean isEnabled() {
        return true;
    }
}
