/*
 * Callers such as Data_Manger and Request_manger create their Api_Service from getClient() on
 * every request, so they all share one cached client. That client lives in static fields and is
 * rebuilt only when BASE_URL changes. Its callbacks are posted to the main looper, so response
 * handlers may touch views directly.
 */
package com.velleren.pastaexpress;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client of the server API. The base URL comes from the system property
 * "pastaexpress.base_url" (else http://localhost:8080/); setting BASE_URL to another value makes
 * the next getClient() build a new client.
 */
public class Config {
    public static String BASE_URL = System.getProperty("pastaexpress.base_url", "http://localhost:8080/");

    /**
     * The cached client and the URL it was built for. Both are read and written only inside the
     * synchronized getClient(), so they always stay paired.
     */
    private static Retrofit retrofit;
    private static String retrofitUrl;

    public Config() {
    }

    public static synchronized Retrofit getClient() {
        // Compares against retrofitUrl instead of building only once. For example, if BASE_URL is
        // changed from localhost to another host, the next call sees the mismatch and builds a
        // fresh client.
        if (retrofit == null || !BASE_URL.equals(retrofitUrl)) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    // Scalars first, so plain String multipart parts are sent as they are and not
                    // as JSON strings.
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, as they do on a device.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .build();
            // Assigned only after build() returns. If Retrofit rejects the base URL and throws,
            // both the old client and the old URL are kept.
            retrofitUrl = BASE_URL;
        }
        return retrofit;
    }
}
