/*
 * A two-button dialog tied to the ImagesSelectorActivity that created it. Each button dismisses
 * the dialog before calling back, so the activity's next step starts with the dialog already gone.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.ImagesSelectorActivity;

/**
 * Asks how the picked photos fill the card's slots: fit (each photo whole over its blurred copy)
 * or crop (one crop screen per photo). Either choice closes the dialog and goes on with
 * ImagesSelectorActivity.onCropStep(0 or 1).
 */
public class ConfirmDialog extends Dialog {
    private final ImagesSelectorActivity activity;

    public ConfirmDialog(ImagesSelectorActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        findViewById(R.id.btnFit).setOnClickListener(v -> choose(0));
        findViewById(R.id.btnCrop).setOnClickListener(v -> choose(1));
    }

    /**
     * The step is passed on unchanged: 0 means fit and 1 means crop.
     */
    private void choose(int step) {
        dismiss();
        activity.onCropStep(step);
    }
}
