package com.moe.base;

import com.moe.koutlet.R;

/**
 * String resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class BaseStringIds {

    public static int confirm = R.string.confirm;
    public static int stringConfirm = R.string.stringConfirm;
    public static int stringCancel = R.string.stringCancel;
    public static int cancel = R.string.cancel;

    private BaseStringIds() {
    }
}
