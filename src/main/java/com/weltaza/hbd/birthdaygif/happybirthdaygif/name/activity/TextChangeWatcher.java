/*
 * Copies each change in the text field into nText of the entry at selectedTextIndex and refreshes
 * the text list; the animation keeps its old text until applyTextEdit builds a new TextDelegate.
 * textAdapter must exist before this watcher is attached.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeWatcher implements TextWatcher{

    public final GIFNameViewActivity activity;

    public TextChangeWatcher(GIFNameViewActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        activity.textEntries.get(activity.selectedTextIndex).put("nText", String.valueOf(charSequence));
        activity.textAdapter.refresh();
    }
}
