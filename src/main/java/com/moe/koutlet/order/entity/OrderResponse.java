/*
 * Wraps an order list result: the order key fills orderList with OrderEntity items, order_num and
 * order_failure fill two counters, and company is matched by its own name. It only stores what
 * Jackson binds, and orderList stays null when its key is missing.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class OrderResponse {


    private String company;
    @JsonProperty("order_failure")
    private int orderFailure;
    @JsonProperty("order_num")
    private int orderNum;
    @JsonProperty("order")
    private List<OrderEntity> orderList;


    public String getCompany() {
        return company;
    }

    public int getOrderFailure() {
        return orderFailure;
    }

    public List<OrderEntity> getOrderList() {
        return orderList;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setOrderFailure(int orderFailure) {
        this.orderFailure = orderFailure;
    }

    public void setOrderList(List<OrderEntity> orderList) {
        this.orderList = orderList;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }


}
