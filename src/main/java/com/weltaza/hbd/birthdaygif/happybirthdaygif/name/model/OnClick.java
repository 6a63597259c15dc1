/*
 * Callback for two kinds of click, each with the view and position.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model;

import android.view.View;

public interface OnClick {

    void clickEvent(View view, int pos);

    void clickCropEvent(View view, int pos);
}
