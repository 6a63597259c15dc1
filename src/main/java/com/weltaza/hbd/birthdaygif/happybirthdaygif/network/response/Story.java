/*
 * Gson model for one story entry. Some fields are named apart from their JSON keys: video fills
 * VideoFile, zip fills ZipFile and txt fills Txt. Lock arrives as an int, not a boolean.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Story implements Serializable {

    @SerializedName("catId")
    public int CatId;

    @SerializedName("id")
    public int Id;

    @SerializedName("img")
    public String Img;

    @SerializedName("lock")
    public int Lock;

    @SerializedName("petaId")
    public int PetaId;

    @SerializedName("subId")
    public int SubId;

    @SerializedName("thumbnail")
    public String Thumbnail;

    @SerializedName("txt")
    public String Txt;
    @SerializedName("video")
    public String VideoFile;
    @SerializedName("zip")
    public String ZipFile;

}
