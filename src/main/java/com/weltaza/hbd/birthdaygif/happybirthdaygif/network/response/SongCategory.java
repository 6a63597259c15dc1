package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;

/**
 * The key "cat_id" is lowercase here, while Song uses "Cat_Id" for its Cat_Id field.
 */
public class SongCategory implements Serializable {
    @mR("cat_id")
    public int Cat_Id;

    @mR("category")
    public String Category;

    @mR("icon")
    public String Icon;
}
