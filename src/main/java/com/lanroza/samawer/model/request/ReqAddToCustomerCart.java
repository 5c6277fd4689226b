package com.lanroza.samawer.model.request;

/** The body of an add-to-cart request: {"cartItem": {...}}. */
public class ReqAddToCustomerCart {
    private ReqCartItemWithoutItemID cartItem;

    public void setCartItem(ReqCartItemWithoutItemID cartItem) {
        this.cartItem = cartItem;
    }
}
