package com.weltaza.hbd.birthdaygif.happybirthdaygif.api;

import android.util.Base64;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiClient;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import retrofit2.Retrofit;

/**
 * The GIF search service's Retrofit; its base URL is the Base64 text of MyApplication.getKey4().
 */
public class RetrofinInstance {

    private static String baseUrl;
    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        String url = new String(Base64.decode(MyApplication.getKey4(), Base64.DEFAULT));
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = ApiClient.newRetrofit(url);
        }
        return retrofit;
    }
}
