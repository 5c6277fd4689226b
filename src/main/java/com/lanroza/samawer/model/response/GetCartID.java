package com.lanroza.samawer.model.response;

/** The customer's cart, of which only the id is read. */
public class GetCartID {
    private int id;

    public int getId() {
        return id;
    }
}
