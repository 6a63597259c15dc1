// Stand-in for uCrop's UCropActivity: shows the source image; its done button centre-crops it to the aspect ratio, scales it down and writes it to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;

/** The crop screen. The done button has the id android.R.id.button1. */
public class UCropActivity extends Activity {
    private static final int MAX_SIDE = 1080;
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setBackgroundColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, Color.DKGRAY));
        TextView title = new TextView(this);
        String titleText = intent.getStringExtra(UCrop.EXTRA_TOOLBAR_TITLE);
        title.setText(titleText != null ? titleText : "Crop");
        title.setTextColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_WIDGET_COLOR, Color.WHITE));
        toolbar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("Done");
        done.setOnClickListener(v -> crop());
        toolbar.addView(done);
        root.addView(toolbar);
        ImageView preview = new ImageView(this);
        root.addView(preview, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        if (source == null) {
            finishWithError(new IllegalArgumentException("The source is not an image"));
            return;
        }
        preview.setImageBitmap(source);
    }

    private void crop() {
        Intent intent = getIntent();
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int w = source.getWidth();
        int h = source.getHeight();
        // Always a centred crop of the largest area with the ratio: 4000x3000 at 1:1 gives
        // 3000x3000 from x=500; uCrop lets the user move and zoom the frame.
        if (ratioX > 0 && ratioY > 0) {
            if (w * ratioY > h * ratioX) {
                w = Math.round(h * ratioX / ratioY);
            } else {
                h = Math.round(w * ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        // Capped at 1080 px a side, so 3000x3000 becomes 1080x1080; uCrop resizes only when
        // withMaxResultSize sets a limit.
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(w, h));
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(w * scale), Math.round(h * scale), true);
        }
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        String format = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(format != null ? Bitmap.CompressFormat.valueOf(format) : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        // Only the output Uri comes back; uCrop also returns the crop's aspect ratio, size and
        // offsets.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void finishWithError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
