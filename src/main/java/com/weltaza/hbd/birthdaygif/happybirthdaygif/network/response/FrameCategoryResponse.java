package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameCategoryResponse implements Serializable {

    @mR("message")
    public String message;

    @mR("status")
    public int status;

    /**
     * Starts null and stays null unless filled, so check it before iterating.
     */
    @mR("data")
    public ArrayList<FrameCategory> data = null;
}
