// Stand-in for androidx CardView: a FrameLayout on a rounded white card with a small elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout drawn as a rounded card; a background set in XML is kept. */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(8 * density);
        if (getBackground() == null) {
            setBackground(card);
        }
        setClipToOutline(true);
        setElevation(2 * density);
    }
}
