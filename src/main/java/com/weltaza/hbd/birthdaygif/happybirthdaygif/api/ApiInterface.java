/*
 * A Retrofit interface for two GET calls. autocomplete returns tag suggestions for a term. search
 * returns one page of results, using limit and pos for paging. Both send the term, locale and key
 * as query parameters.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.api;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The GIF search service: results for a term, page by page, and tag suggestions for a term.
 */
public interface ApiInterface {

    @GET("autocomplete")
    ApiCall<TagResponse> getAutoSearch(@Query("q") String term, @Query("locale") String locale, @Query("key") String key);

    /**
     * The position to send is the "next" value from the previous JsonResponse; limit and position
     * are sent as text.
     */
    @GET("search")
    ApiCall<JsonResponse> getSearch(@Query("q") String term, @Query("locale") String locale, @Query("key") String key, @Query("limit") String limit, @Query("pos") String position);
}
