package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;
import java.util.ArrayList;

public class SongResponse implements Serializable {

    @mR("message")
    public String message;

    @mR("status")
    public int status;

    @mR("data")
    public ArrayList<Song> data = null;

    /**
     * audioPath arrives beside the list. data stays null when not filled, so check it before use.
     */
    @mR("audioPath")
    public String audioPath;
}
