/*
 * Order feature switch whose isEnabled method returns true unconditionally.
 */
package com.moe.koutlet.order;

public final class OrderFlags {

    public static boolean isEnabled() {
        return true;
    }

}
