/*
 * Declares the one hook a component uses to inject a CancelReasonDialogFragment.
 */
package com.moe.koutlet.order.dialog;

public interface FragmentInjector {
    void injectFragment(CancelReasonDialogFragment cancelReasonDialogFragment);
}
