/*
 * Exposes the card server's endpoints through the Retrofit that ApiClient.retrofit caches for
 * MyApplication.baseUrl. getApiService reads that field on every call, so each call uses whatever
 * value the field holds at that moment.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.FrameCategoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response.StoryResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The animated card server's client (card categories, cards, download counter). Its base URL is
 * MyApplication.baseUrl, which the card category screen sets.
 */
public class ApiClient2 {
    private static ApiClient2 instance;

    public static synchronized ApiClient2 getInstance() {
        if (instance == null) {
            instance = new ApiClient2();
        }
        return instance;
    }

    public ApiService getApiService() {
        return ApiClient.retrofit(MyApplication.baseUrl).create(ApiService.class);
    }

    /** The card server's requests. */
    public interface ApiService {

        /**
         * The reply types are reused from the app server, so this server's JSON must have the same
         * shape for Gson to fill them.
         */
        @GET("categories")
        ApiCall<FrameCategoryResponse> getFrameCategories(@Query("package") String packageName);

        @GET("stories")
        ApiCall<StoryResponse> getStories(@Query("cat_id") String categoryId, @Query("offset") String offset, @Query("package") String packageName);

        /**
         * Sends the package and the card id as form fields. The reply is kept as a raw
         * ResponseBody.
         */
        @FormUrlEncoded
        @POST("download")
        ApiCall<ResponseBody> updateDownloadCount(@Field("package") String packageName, @Field("id") String id);
    }
}
