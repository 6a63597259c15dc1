/*
 * Gson model for one song category; the JSON key cat_id fills the field Cat_Id.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SongCategory implements Serializable {
    @SerializedName("cat_id")
    public int Cat_Id;

    @SerializedName("category")
    public String Category;

    @SerializedName("icon")
    public String Icon;
}
