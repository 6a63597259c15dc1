package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryResponse implements Serializable {
    @mR("message")
    public String message;

    @mR("status")
    public int status;

    /**
     * As in FrameResponse, the list is under "frames" even though it holds Story items.
     */
    @mR("frames")
    public ArrayList<Story> data = null;
}
