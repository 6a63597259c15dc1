package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameResponse implements Serializable {
    @mR("message")
    public String message;

    @mR("status")
    public int status;

    /**
     * The list sits under the "frames" key, not "data", despite the field name.
     */
    @mR("frames")
    public ArrayList<Frame> data = null;
}
