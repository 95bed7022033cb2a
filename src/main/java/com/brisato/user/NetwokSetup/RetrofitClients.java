package com.brisato.user.NetwokSetup;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for a base URL, with Gson for the typed bodies. Callbacks run on the
 * main thread. The client is kept until a different URL is asked for.
 */
public class RetrofitClients {

    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized Retrofit getClients(String url) {
        if (retrofit == null || !url.equals(baseUrl)) {
            Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(handler::post)
                    .build();
            baseUrl = url;
        }
        return retrofit;
    }
}
