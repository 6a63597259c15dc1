package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * The parent of the splash, the GIF view and search screens and the name editor; the same as BaseActivity.
 */
public class BaseActivity2 extends BaseActivity {
}
