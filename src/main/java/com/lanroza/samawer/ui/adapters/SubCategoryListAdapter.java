package com.lanroza.samawer.ui.adapters;

public class SubCategoryListAdapter {
    /** Whether a sub-category's screen is open; the product screen clears it when it closes. */
    public static boolean isVisible;
}
