package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;

/**
 * The key is "cat_id" with an underscore, unlike Frame's "catId" for its CatId field.
 */
public class FrameCategory implements Serializable {
    @mR("cat_id")
    public int CatId;
    @mR("category")
    public String Category;
    @mR("category_name")
    public String CategoryName;

    @mR("code")
    public String Code;

    @mR("icon")
    public String Icon;
}
