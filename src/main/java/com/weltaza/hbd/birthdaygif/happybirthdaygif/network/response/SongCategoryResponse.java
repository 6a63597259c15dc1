/*
 * Gson wrapper with message, status, the SongCategory list from data, and an imagePath string read
 * from the same JSON object.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SongCategoryResponse implements Serializable {


    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public ArrayList<SongCategory> data = null;

    @SerializedName("imagePath")
    public String imagePath;

}
