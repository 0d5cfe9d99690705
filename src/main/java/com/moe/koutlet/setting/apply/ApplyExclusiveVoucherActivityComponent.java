/*
 * Declares the injection entry point that fills dependencies into ApplyExclusiveVoucherActivity.
 */
package com.moe.koutlet.setting.apply;

public interface ApplyExclusiveVoucherActivityComponent  {
    void inject(final ApplyExclusiveVoucherActivity activity);
}
