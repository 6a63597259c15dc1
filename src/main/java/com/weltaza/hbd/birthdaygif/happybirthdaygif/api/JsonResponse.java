/*
 * Gson-style holder for one page of search results and the paging value used for the next request.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.api;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.Pojo;

/**
 * One page of GIF search results; "next" is how far the page moved the offset.
 */
public class JsonResponse {

    private String next;
    private Pojo[] results;

    public String getNext() {
        return next;
    }

    public Pojo[] getResults() {
        return results;
    }
}
