package com.moe.koutlet.index.me.zensanex;

public final class ZensaNexFlags {
    /**
     * Always returns true, so callers never take a disabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
