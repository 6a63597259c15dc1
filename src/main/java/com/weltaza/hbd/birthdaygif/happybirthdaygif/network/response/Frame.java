package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;

/**
 * Annotation keys differ in case from the field names, such as "catId" on CatId.
 */
public class Frame implements Serializable {
    @mR("catId")
    public int CatId;
    @mR("id")
    public int Id;
    @mR("name")
    public String Name;
    @mR("thumbnail")
    public String Thumbnail;
}
