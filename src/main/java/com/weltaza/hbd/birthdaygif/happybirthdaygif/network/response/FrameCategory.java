/*
 * Gson model for one frame category; JSON keys such as cat_id and category_name fill the
 * capitalised fields CatId and CategoryName.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FrameCategory implements Serializable {
    @SerializedName("cat_id")
    public int CatId;
    @SerializedName("category")
    public String Category;
    @SerializedName("category_name")
    public String CategoryName;

    @SerializedName("code")
    public String Code;

    @SerializedName("icon")
    public String Icon;
}
