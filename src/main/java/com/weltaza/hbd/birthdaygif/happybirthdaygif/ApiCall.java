/*
 * Lets Retrofit service interfaces return this wrapper instead of a plain Call. AdapterFactory is
 * registered on the Retrofit built in ApiClient.retrofit and wraps each service call. enqueue runs
 * the request through Retrofit's asynchronous enqueue, wraps a response in ApiResponse, and
 * reposts both outcomes onto the main looper.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One request of a service interface. {@link #enqueue} sends it on a background thread and
 * reports to the callback on the main thread.
 */
public class ApiCall<T> {

    private final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(ApiCallback<T> callback) {
        // A new Handler on the main looper is made for each enqueue, and both of Retrofit's
        // callbacks are reposted through it.
        Handler mainThread = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Every HTTP response reaches onResponse, including 4xx and 5xx, so the callback
                // must check isSuccessful.
                mainThread.post(() -> callback.onResponse(ApiCall.this, new ApiResponse<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                mainThread.post(() -> callback.onFailure(ApiCall.this, t));
            }
        });
    }

    /**
     * Lets service interfaces declare {@code ApiCall<X>} as their return type.
     */
    public static class AdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so other return
            // types fall through to other adapters.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // The body type is ApiCall's type argument; for ApiCall<FrameResponse> it is
            // FrameResponse. A raw ApiCall with no argument is not a ParameterizedType and fails
            // this cast.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    }
}
