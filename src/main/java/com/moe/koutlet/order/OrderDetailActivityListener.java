/*
 * Callback contract with a single onBind method that receives an OrderDetailActivity.
 */
package com.moe.koutlet.order;

public interface OrderDetailActivityListener {

    void onBind(OrderDetailActivity orderDetailActivity);

}
