/*
 * Callback carrying new text for the item at a position.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model;

public interface OnClickTextUpdate {

    void clickTextUpdate(int pos, String text);
}
