// Stand-in for material ShapeableImageView: an image view clipped to its rounded outline.
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to its background's outline. */
public class ShapeableImageView extends AppCompatImageView {
    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shape appearance and stroke attributes are ignored; only the outline clips.
        setClipToOutline(true);
    }
}
