/*
 * Gate with no condition: isEnabled returns true on every call.
 */
package com.moe.koutlet.setting.apply;

public final class ApplyExclusiveVoucherFlags {
    public static boolean isEnabled() {
        return true;
    }
}
