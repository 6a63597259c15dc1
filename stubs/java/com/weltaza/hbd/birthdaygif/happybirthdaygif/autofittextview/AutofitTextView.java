// Stand-in for the AutofitTextView library: a one-line TextView that shrinks its text size until the text fits its width.
package com.weltaza.hbd.birthdaygif.happybirthdaygif.autofittextview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutofitTextView extends TextView {
    private final float maxTextSize;
    private final float minTextSize;

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Forced to one line here; the library fits text within the view's own maxLines.
        setMaxLines(1);
        maxTextSize = getTextSize();
        // Always 8sp; the library reads autofit:minTextSize, using 8sp only as default.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        refit();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit();
    }

    private void refit() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || maxTextSize == 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        String text = getText().toString();
        while (size > minTextSize && paint.measureText(text) > width) {
            size -= 1;
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
