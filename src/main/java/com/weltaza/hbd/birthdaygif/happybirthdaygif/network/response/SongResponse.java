/*
 * Gson wrapper with message, status, the Song list from data, and an audioPath string read from
 * the same JSON object.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SongResponse implements Serializable {

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public ArrayList<Song> data = null;

    @SerializedName("audioPath")
    public String audioPath;
}
