/*
 * Copies each edit of the text input into nText of the entry at the activity's selectedTextIndex
 * and refreshes the list. The animation changes only when saveTextEdits builds a TextDelegate.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeWatcher implements TextWatcher {
    private final GreetingAnimatedCardActivity activity;

    public TextChangeWatcher(GreetingAnimatedCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        activity.textItems.get(activity.selectedTextIndex).put("nText", String.valueOf(text));
        // textAdapter must already exist; openTextEditor creates it before adding this watcher.
        activity.textAdapter.refresh();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
