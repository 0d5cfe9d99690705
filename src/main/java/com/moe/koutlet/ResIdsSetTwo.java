package com.moe.koutlet;

/**
 * <p>Resource ids referenced by number.</p>
 */
public final class ResIdsSetTwo {

    /**
     * Mutable statics, not compile-time constants; values must match the current resource table.
     */
    public static int setTwoIdA = 2131165282;
    public static int setTwoIdB = 2131166155;
    public static int setTwoIdC = 2131166192;

    // Named members the code reads, each taken from R.
    public static int diamondTranslateOffset = R.dimen.diamondTranslateOffset;
}
