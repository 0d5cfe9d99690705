/*
 * Declares the injection entry point that fills dependencies into
 * ApplyExclusiveVoucherStatusActivity.
 */
package com.moe.koutlet.setting.apply;

public interface ApplyExclusiveVoucherStatusActivityComponent {
    void inject(final ApplyExclusiveVoucherStatusActivity activity);
}
