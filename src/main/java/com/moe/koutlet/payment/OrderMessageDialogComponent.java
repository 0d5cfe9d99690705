/*
 * The injection entry point that Hilt_OrderMessageDialog.inject calls with this dialog.
 */
package com.moe.koutlet.payment;

public interface OrderMessageDialogComponent {
    void injectOrderMessageDialog(OrderMessageDialog orderMessageDialog);
}
