package com.moe.koutlet.order.entity;

/**
 * The answer to confirming receipt of an order (order/ok_Order). The screens only wait for it to
 * arrive and then reload, so none of its fields are read.
 */
public class ConfirmReceiptResponse {
}
