package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result of a buy-again request. The code and message fields bind by their own names.
 */
public class BuyAgainResponse {
    private int code;
    private String message;

    /**
     * The JSON key remainProductList is read into cartId.
     */
    @JsonProperty("remainProductList")
    private String cartId;

    public String getCartId() {
        return cartId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
