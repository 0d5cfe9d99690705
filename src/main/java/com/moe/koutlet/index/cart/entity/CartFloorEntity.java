/*
 * A BaseFloorEntity that pairs a ProductEntity with two CartEntity.CartItem references, cartItem
 * and idleCartItem. The accessors only store and return these values, with no null checks and no
 * link between the two items.
 */
package com.moe.koutlet.index.cart.entity;

import com.moe.koutlet.db.entity.ProductEntity;
import com.moe.koutlet.index.home.entity.BaseFloorEntity;

public class CartFloorEntity extends BaseFloorEntity {
    private ProductEntity product;
    private CartEntity.CartItem cartItem;
    private CartEntity.CartItem idleCartItem;

    public ProductEntity getProduct() {
        return product;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public CartEntity.CartItem getCartItem() {
        return cartItem;
    }

    public void setCartItem(CartEntity.CartItem cartItem) {
        this.cartItem = cartItem;
    }

    public CartEntity.CartItem getIdleCartItem() {
        return idleCartItem;
    }

    public void setIdleCartItem(CartEntity.CartItem idleCartItem) {
        this.idleCartItem = idleCartItem;
    }
}
