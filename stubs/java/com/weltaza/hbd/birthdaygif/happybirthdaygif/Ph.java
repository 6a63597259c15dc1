// Stand-in for Glide's DiskCacheStrategy, named as the code calls it.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class Ph {
    /** Cache everything. */
    public static final Ph a = new Ph();
}
