/*
 * Callback for unchecking a CountryModel at a list position, passing its new selection state.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

public interface CountrySelectListener {
    void onUnCheckHoliday(int position, CountryModel dataBean, boolean isSelect);
}
