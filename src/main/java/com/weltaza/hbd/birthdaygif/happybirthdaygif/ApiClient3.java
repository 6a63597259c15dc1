/*
 * Exposes the song service's endpoints. getService decodes MyApplication.getKey3() from Base64 on
 * every call, then takes the shared Retrofit for that URL from ApiClient.retrofit, so a service is
 * built once per distinct URL.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.util.Base64;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.SongCategoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.SongResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.nio.charset.StandardCharsets;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The song service's client (song categories and pages of songs). Its base URL is the Base64 text
 * of MyApplication.getKey3().
 */
public class ApiClient3 {
    private static ApiClient3 instance;

    public static synchronized ApiClient3 getInstance() {
        if (instance == null) {
            instance = new ApiClient3();
        }
        return instance;
    }

    public SongService getService() {
        // The decoded bytes are read as UTF-8. Base64.DEFAULT tolerates line breaks, and a
        // malformed key makes decode throw IllegalArgumentException.
        String url = new String(Base64.decode(MyApplication.getKey3(), Base64.DEFAULT), StandardCharsets.UTF_8);
        return ApiClient.retrofit(url).create(SongService.class);
    }

    /** The song service's requests; offset is the number of songs already held. */
    public interface SongService {

        @GET("categories")
        ApiCall<SongCategoryResponse> fetchCategories(@Query("package") String packageName);

        /**
         * Unlike fetchCategories, this request sends no package parameter.
         */
        @GET("songs")
        ApiCall<SongResponse> fetchSongs(@Query("cat_id") String categoryId, @Query("offset") String offset);
    }
}
