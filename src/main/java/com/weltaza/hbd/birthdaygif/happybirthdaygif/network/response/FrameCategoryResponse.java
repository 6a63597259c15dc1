/*
 * Gson wrapper holding message, status and the FrameCategory list from the data key; data stays
 * null when that key is absent.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameCategoryResponse implements Serializable {

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public ArrayList<FrameCategory> data = null;
}
