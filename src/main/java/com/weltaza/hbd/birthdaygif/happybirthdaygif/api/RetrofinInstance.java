/*
 * Builds the search service's Retrofit on every call by passing the decoded base URL to
 * ApiClient.retrofit; it does not cache the result.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.api;

import android.util.Base64;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiClient;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import retrofit2.Retrofit;

/**
 * The GIF search service's Retrofit; its base URL is the Base64 text of MyApplication.getKey4().
 */
public class RetrofinInstance {

    public static Retrofit getRetrofit() {
        return ApiClient.retrofit(new String(Base64.decode(MyApplication.getKey4(), Base64.DEFAULT)));
    }
}
