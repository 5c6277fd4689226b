/*
 * Applies bold to whatever typeface the XML attributes set, keeping its family. Like
 * TextViewCustom, it is created only through the inflation constructor.
 */
package com.lanroza.samawer.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** The app's bold text. */
public class TextViewCustomBold extends AppCompatTextView {

    public TextViewCustomBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
