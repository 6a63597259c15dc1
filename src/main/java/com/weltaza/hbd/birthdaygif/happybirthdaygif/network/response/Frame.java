/*
 * Gson model for one frame; each field is filled from the JSON key in its SerializedName, so catId
 * fills CatId.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Frame implements Serializable {
    @SerializedName("catId")
    public int CatId;
    @SerializedName("id")
    public int Id;
    @SerializedName("name")
    public String Name;
    @SerializedName("thumbnail")
    public String Thumbnail;
}
