/*
 * An image view that measures normally, then shrinks both sides to the smaller measured side so it
 * is always drawn square.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.extra;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // For example, a 300 by 200 measure becomes 200 by 200, and equal sides take the else
        // branch unchanged.
        if (width < height) {
            setMeasuredDimension(width, width);
        } else {
            setMeasuredDimension(height, height);
        }
    }
}
