package com.melrilor.nutrition.RestAPI;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ClientAPI {
    /**
     * The server's address, a setting: the system property nutrition.server_url, else the
     * server stand-in on this machine (stubs/).
     */
    public static String BASE_URL = System.getProperty("nutrition.server_url", "http://localhost:8080/");
    private static Retrofit retrofit;

    /**
     * One client for all uploads, built again only when BASE_URL changes. Answers are handed to
     * the main thread, where the callers touch views and show toasts.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
