package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;
import java.util.ArrayList;

public class SongCategoryResponse implements Serializable {


    @mR("message")
    public String message;

    @mR("status")
    public int status;

    @mR("data")
    public ArrayList<SongCategory> data = null;

    /**
     * imagePath arrives as a separate string beside the list. data defaults to null.
     */
    @mR("imagePath")
    public String imagePath;

}
