package com.brivevik.aksdjfl.camera.util;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client, set up once at start.
 */
public class RxHttpManager {
    /**
     * The app's server (policy texts, feedback): the stand-in in stubs/ on this machine, see
     * server.AppServer. Tests point it at their own server.
     */
    public static String baseUrl = "http://127.0.0.1:8090/";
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
