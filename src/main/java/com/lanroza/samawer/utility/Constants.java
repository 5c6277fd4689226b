package com.lanroza.samawer.utility;

public class Constants {
    /** The key of the product's SKU in a notification's JSON. */
    public static final String ID = "id";
    /** The kind of a warning shown to a guest. */
    public static final int NOT_USER = 1;
}
