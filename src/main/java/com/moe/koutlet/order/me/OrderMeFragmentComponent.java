/*
 * The injection entry point that Hilt_OrderMeFragment.inject calls on its cast generated
 * component.
 */
package com.moe.koutlet.order.me;

public interface OrderMeFragmentComponent {
    void injectOrderMeFragment(OrderMeFragment orderMeFragment);
}
