/*
 * Holds the list of tag suggestions returned by the autocomplete call.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.api;

import java.util.List;

/**
 * Tag suggestions for a search term.
 */
public class TagResponse {

    private List<String> results;

    public List<String> getResults() {
        return results;
    }
}
