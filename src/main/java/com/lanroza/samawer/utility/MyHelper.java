package com.lanroza.samawer.utility;

import android.content.Context;

import java.util.Locale;

public class MyHelper {

    /** Shows a price such as "12.5" with two decimals: "12.50". */
    public static String PriceFormatter(String price, Context context) {
        return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(price));
    }
}
