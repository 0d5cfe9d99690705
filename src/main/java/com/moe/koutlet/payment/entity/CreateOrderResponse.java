/*
 * Carries the result of order creation: an order id, an order number read from the JSON key sNo,
 * and a nullable total.
 */
package com.moe.koutlet.payment.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * @Description: 创建订单收据
 */
public class CreateOrderResponse {

    @JsonProperty("order_id")
    private String orderId;
    @JsonProperty("sNo")
    private String orderNo;
    /**
     * Boxed Integer, so it stays null rather than 0 when the key is absent.
     */
    private Integer total;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getTotal() {
        return total;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
