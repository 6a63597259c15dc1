// Stand-in for androidx.appcompat AppCompatButton: the platform Button under appcompat's name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A platform Button. */
public class AppCompatButton extends Button {
    /**
     * Androidx also has one-argument and three-argument constructors.
     */
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
