package com.brivevik.aksdjfl.camera.util;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client, set up once at start.
 */
public class RxHttpManager {
    private static OkHttpClient sClient;

    public static void init(Application context) {
        sClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpClient getClient() {
        return sClient;
    }
}
