/*
 * Mutable holder of three strings bound from JSON with Jackson. The keys cart_id and access_id are
 * mapped by @JsonProperty, while type binds under its own name through its getter and setter.
 */
package com.moe.koutlet.product.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AddCartResponse {

    private String type;
    /**
     * Missing keys leave the field null, so callers must handle null ids.
     */
    @JsonProperty("cart_id")
    private String cartId;
    @JsonProperty("access_id")
    private String accessId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }
}
