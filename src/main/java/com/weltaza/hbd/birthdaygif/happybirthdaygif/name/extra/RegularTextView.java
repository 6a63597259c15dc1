/*
 * A text view subclass built through the two-argument XML inflation constructor that otherwise
 * behaves as the AppCompat text view.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.extra;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {

    }
}
