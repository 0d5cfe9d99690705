/*
 * Hosts implement this to be handed the LogisticFragment when a logistic choice is made.
 */
package com.moe.koutlet.order;

public interface LogisticFragmentCallback {

    void onLogisticChosen(LogisticFragment fragment);
}
