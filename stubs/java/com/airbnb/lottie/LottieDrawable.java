// Stand-in for Lottie's LottieDrawable: draws one frame of a composition plainly (image and text layers at their first transform).
package com.airbnb.lottie;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Draws the current frame of a composition: the visible image layers' bitmaps and text layers' texts. */
public class LottieDrawable extends Drawable {
    private LottieComposition composition;
    private float frame;
    TextDelegate textDelegate;
    ImageAssetDelegate imageAssetDelegate;
    FontAssetDelegate fontAssetDelegate;
    private final Map<String, Typeface> typefaces = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /** Takes the composition and asks the image delegate for every image asset's bitmap. */
    public void setComposition(LottieComposition composition) {
        this.composition = composition;
        typefaces.clear();
        frame = composition.getStartFrame();
        // Bitmaps are fetched only here, so an image delegate set after the composition is never
        // asked; the real drawable asks the delegate when an image is first drawn.
        for (LottieImageAsset asset : composition.getImages().values()) {
            if (asset.getBitmap() == null && imageAssetDelegate != null) {
                asset.setBitmap(imageAssetDelegate.fetchBitmap(asset));
            }
        }
        invalidateSelf();
    }

    public LottieComposition getComposition() {
        return composition;
    }

    public void setFrame(int frame) {
        this.frame = frame;
        invalidateSelf();
    }

    public void setProgress(float progress) {
        if (composition != null) {
            frame = composition.getStartFrame() + progress * (composition.getEndFrame() - composition.getStartFrame());
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.getBounds().height();
    }

    @Override
    public void draw(Canvas canvas) {
        if (composition == null) {
            return;
        }
        int save = canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        canvas.scale(getBounds().width() / (float) composition.getBounds().width(),
                getBounds().height() / (float) composition.getBounds().height());
        // The last frame shown is the one before the out frame, where the layers still show.
        drawLayers(canvas, composition.layers, Math.min(frame, composition.getEndFrame() - 1));
        canvas.restoreToCount(save);
    }

    private void drawLayers(Canvas canvas, List<LottieComposition.Layer> layers, float frame) {
        // The first layer in data.json is the top one, so draw from the last.
        for (int i = layers.size() - 1; i >= 0; i--) {
            LottieComposition.Layer layer = layers.get(i);
            if (frame < layer.inFrame || frame >= layer.outFrame) {
                continue;
            }
            int save = canvas.save();
            canvas.translate(layer.x, layer.y);
            canvas.rotate(layer.rotation);
            canvas.scale(layer.scaleX, layer.scaleY);
            canvas.translate(-layer.anchorX, -layer.anchorY);
            int alpha = Math.round(255 * layer.opacity);
            // Only image, text and precomposition layers are drawn; shape and solid layers, masks
            // and mattes, which the real library draws, are skipped.
            if (layer.type == 2) {
                LottieImageAsset asset = composition.getImages().get(layer.refId);
                if (asset != null && asset.getBitmap() != null) {
                    paint.setAlpha(alpha);
                    canvas.drawBitmap(asset.getBitmap(), null, new RectF(0, 0, asset.getWidth(), asset.getHeight()), paint);
                }
            } else if (layer.type == 5) {
                drawText(canvas, layer, alpha);
            } else if (layer.type == 0 && composition.precomps.containsKey(layer.refId)) {
                // The child frame only has the layer's in frame taken off; the real library also
                // applies the layer's start time and time stretch.
                drawLayers(canvas, composition.precomps.get(layer.refId), frame - layer.inFrame);
            }
            canvas.restoreToCount(save);
        }
    }

    private void drawText(Canvas canvas, LottieComposition.Layer layer, int alpha) {
        String text = textDelegate != null ? textDelegate.getTextInternal(layer.text) : layer.text;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(layer.color);
        textPaint.setAlpha(alpha);
        textPaint.setTextSize(layer.fontSize);
        textPaint.setTypeface(typeface(layer.fontName));
        textPaint.setTextAlign(layer.justify == 1 ? Paint.Align.RIGHT : layer.justify == 2 ? Paint.Align.CENTER : Paint.Align.LEFT);
        String[] lines = text.split("[\r\n]");
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, i * layer.lineHeight, textPaint);
        }
    }

    private Typeface typeface(String fontName) {
        String family = composition.fontFamilies.containsKey(fontName) ? composition.fontFamilies.get(fontName) : fontName;
        if (!typefaces.containsKey(family)) {
            Typeface typeface = null;
            try {
                typeface = fontAssetDelegate != null ? fontAssetDelegate.fetchFont(family) : null;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            typefaces.put(family, typeface != null ? typeface : Typeface.DEFAULT);
        }
        return typefaces.get(family);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
