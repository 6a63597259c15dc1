/*
 * Holds one media entry's mediumgif map, which Gson fills from the matching JSON key when it
 * parses a Pojo.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

import java.util.HashMap;

public class MediaDetails {
    HashMap<String, Object> mediumgif;

    public HashMap<String, Object> getMediumgif() {
        return mediumgif;
    }

    public void setMediumgif(HashMap<String, Object> mediumgif) {
        this.mediumgif = mediumgif;
    }
}
