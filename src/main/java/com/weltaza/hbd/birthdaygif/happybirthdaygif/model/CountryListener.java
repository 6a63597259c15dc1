/*
 * Callback for a change in the checked state of a CountryModel at a list position.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

public interface CountryListener {
    void onTaskCheckChangeClick(int position, CountryModel dataBean, boolean isSelect);
}
