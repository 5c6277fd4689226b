package com.lanroza.samawer.retrofit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    /** The store's address; the system property "store.url" points it elsewhere. */
    public static final String BASE_URL = "http://localhost:8080/";

    /**
     * Builds the API against the store. A token, when given, goes with every call as a Bearer
     * Authorization header; replies come back on the main thread.
     */
    public static <S> S createService(Class<S> serviceClass, final String token) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (token != null && !token.isEmpty()) {
            client.addInterceptor(chain -> {
                Request request = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token)
                        .build();
                return chain.proceed(request);
            });
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("store.url", BASE_URL))
                .client(client.build())
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }
}
