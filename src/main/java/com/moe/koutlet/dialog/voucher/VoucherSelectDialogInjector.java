/*
 * Contract the generated component implements to inject a VoucherSelectDialog.
 */
package com.moe.koutlet.dialog.voucher;

public interface VoucherSelectDialogInjector {
	void injectVoucherSelectDialog(VoucherSelectDialog voucherSelectDialog);
}
