package com.lanroza.samawer.model.response;

/** An item of the customer's cart. */
public class Cart {
    private int item_id;

    public int getItem_id() {
        return item_id;
    }
}
