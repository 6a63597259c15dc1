/*
 * Plain holder for a country entry: a drawable, a name and a selection flag.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

import android.graphics.drawable.Drawable;

public class CountryModel {

    public Drawable image;
    public String countryName;
    /**
     * Boxed Boolean starting at false; setSelect accepts null, and unboxing a null value would
     * throw.
     */
    public Boolean isSelect = false;

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

}
