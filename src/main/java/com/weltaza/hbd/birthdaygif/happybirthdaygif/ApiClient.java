/*
 * Builds and caches one Retrofit per base URL and exposes the app server's endpoints as
 * ApiService. retrofit(baseUrl) is shared with ApiClient2 and ApiClient3, so each server's
 * Retrofit, Gson converter and ApiCall adapter are built only once. getApi creates a new service
 * proxy on every call, using whatever MyApplication.serverUrl holds at that moment.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.FrameCategoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.FrameResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.StoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's client (GIF categories and frames, name themes, view counters). Its base URL is
 * MyApplication.serverUrl, read at each call because the screens reload it from the preferences.
 */
public class ApiClient {

    /**
     * The key is the URL as passed, before any slash is added, so "a" and "a/" get separate
     * Retrofits. Entries are never removed.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();
    private static ApiClient instance;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * The Retrofit of the given server, made once, whose service methods return {@link ApiCall}
     * (answers on the main thread). Shared by the app's clients.
     */
    public static synchronized Retrofit retrofit(String baseUrl) {
        // Retrofit requires a base URL ending in '/', so a missing slash is appended: a base of
        // host/v1 becomes host/v1/. The synchronized method guards this HashMap.
        return RETROFITS.computeIfAbsent(baseUrl, url -> new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCall.AdapterFactory())
                .build());
    }

    public ApiService getApi() {
        // Only the Retrofit is cached; create builds a new proxy each time.
        return retrofit(MyApplication.serverUrl).create(ApiService.class);
    }

    /** The app server's requests. */
    public interface ApiService {

        @GET("api/categories")
        ApiCall<FrameCategoryResponse> getCategories(@Query("package") String packageName);

        @GET("api/frames")
        ApiCall<FrameResponse> getFrameList(@Query("cat_id") String categoryId, @Query("offset") String offset, @Query("package") String packageName);

        /**
         * A form-encoded POST that sends package and id as fields. The reply is kept as a raw
         * ResponseBody, not parsed.
         */
        @FormUrlEncoded
        @POST("api/frames/view")
        ApiCall<ResponseBody> updateFrameView(@Field("package") String packageName, @Field("id") String frameId);

        @GET("api/stories")
        ApiCall<StoryResponse> getStories(@Query("cat_id") String categoryId, @Query("offset") String offset, @Query("package") String packageName);

        @FormUrlEncoded
        @POST("api/stories/view")
        ApiCall<ResponseBody> recordView(@Field("package") String packageName, @Field("id") String frameId);
    }
}
