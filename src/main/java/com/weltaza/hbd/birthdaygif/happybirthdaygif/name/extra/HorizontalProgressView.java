/*
 * A custom View that draws a light gray track and, from the left, a bar in the main color covering
 * progress percent of its width.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.extra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;

/**
 * A horizontal bar showing a progress from 0 to 100.
 */
public class HorizontalProgressView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.LTGRAY);
        bar.setColor(context.getColor(R.color.main_color));
    }

    public void setProgress(float progress) {
        // Clamps the value to 0–100, so 130 draws a full bar and -5 an empty one. invalidate then
        // asks for a redraw.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), track);
        // The bar is width × progress / 100 long; for example, 300 px at 40 gives 120 px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), bar);
    }
}
