/*
 * A dialog without a title that shows a progress bar and a message.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A non-cancelable dialog with a spinning bar and a message that can change while it shows.
 */
public class ProgressDialog extends Dialog {
    /**
     * Kept so that a message set before onCreate is still the one shown when the view is built.
     */
    private String message;
    private final boolean indeterminate;
    private TextView messageView;

    public ProgressDialog(Context context, String message, boolean indeterminate) {
        super(context);
        this.message = message;
        this.indeterminate = indeterminate;
        // Back presses and taps outside the dialog do not dismiss it, so the owner must dismiss it
        // in code.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        ((ProgressBar) findViewById(R.id.progress_bar)).setIndeterminate(indeterminate);
        messageView = findViewById(R.id.progress_message);
        messageView.setText(message);
    }

    public void setMessage(String message) {
        this.message = message;
        // Null until onCreate has run; the stored message is applied there instead.
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
