package com.moe.koutlet;

/**
 * <p>Resource ids referenced by number.</p>
 */
public final class AttrResIds {
    /**
     * Mutable non-final fields: not compile-time constants, so unusable as case labels.
     */
    public static int attrIdA = 2130772039;
    public static int attrIdB = 2130772040;

    // Named members the code reads, each taken from R.
    public static int enterAnim = R.anim.enter_anim;
    public static int exitAnim = R.anim.exit_anim;
}
