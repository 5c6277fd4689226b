/*
 * Has only the (Context, AttributeSet) constructor, which layout inflation calls, so it cannot be
 * built from a Context alone.
 */
package com.lanroza.samawer.utility;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** The app's regular text. */
public class TextViewCustom extends AppCompatTextView {

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
