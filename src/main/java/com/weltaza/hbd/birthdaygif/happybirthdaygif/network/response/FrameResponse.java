/*
 * Gson wrapper whose Frame list is read from the JSON key frames, though the Java field is named
 * data.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameResponse implements Serializable {
    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

    @SerializedName("frames")
    public ArrayList<Frame> data = null;
}
