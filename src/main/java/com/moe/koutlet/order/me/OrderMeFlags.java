/*
 * A feature switch with no condition: isEnabled returns true every time.
 */
package com.moe.koutlet.order.me;

public final class OrderMeFlags {
    public static boolean isEnabled() {
        return true;
    }
}
