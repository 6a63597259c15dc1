/*
 * Gson wrapper like FrameResponse: its Story list is read from the JSON key frames into the field
 * named data.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryResponse implements Serializable {
    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

    @SerializedName("frames")
    public ArrayList<Story> data = null;
}
