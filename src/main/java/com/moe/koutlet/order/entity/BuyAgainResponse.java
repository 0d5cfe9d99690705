/*
 * Holds a code, a message and a list of OutOfStockBean entries that Jackson reads from a JSON
 * reply.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.dialog.outof.entity.OutOfStockBean;

import java.util.List;

public class BuyAgainResponse {
    private int code;
    private String message;

    /**
     * The list is stored under the name cartId, but Jackson fills it from the remainProductList
     * key, so callers read those entries through getCartId.
     */
    @JsonProperty("remainProductList")
    private List<OutOfStockBean> cartId;

    public List<OutOfStockBean> getCartId() {
        return cartId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCartId(List<OutOfStockBean> cartId) {
        this.cartId = cartId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
