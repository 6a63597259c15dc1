package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;

public class Story implements Serializable {

    @mR("catId")
    public int CatId;

    @mR("id")
    public int Id;

    @mR("img")
    public String Img;

    /**
     * Lock is held as an int, not a boolean, and no range is enforced here.
     */
    @mR("lock")
    public int Lock;

    @mR("petaId")
    public int PetaId;

    @mR("subId")
    public int SubId;

    @mR("thumbnail")
    public String Thumbnail;

    @mR("txt")
    public String Txt;
    /**
     * VideoFile and ZipFile do not share their keys' names, which are "video" and "zip".
     */
    @mR("video")
    public String VideoFile;
    @mR("zip")
    public String ZipFile;

}
