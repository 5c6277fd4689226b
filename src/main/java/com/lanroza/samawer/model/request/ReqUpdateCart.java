package com.lanroza.samawer.model.request;

/** The body of a cart item update: {"cartItem": {...}}. */
public class ReqUpdateCart {
    private ReqCartItem cartItem;

    public ReqCartItem getCartItem() {
        return cartItem;
    }

    public void setCartItem(ReqCartItem cartItem) {
        this.cartItem = cartItem;
    }
}
