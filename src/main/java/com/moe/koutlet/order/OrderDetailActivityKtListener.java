/*
 * Callback contract with a single onBind method that receives an OrderDetailActivityKt.
 */
package com.moe.koutlet.order;

public interface OrderDetailActivityKtListener {

    void onBind(OrderDetailActivityKt orderDetailActivityKt);

}
