/*
 * Binds the network pieces for injection. The base URL string is bound under the name base_url,
 * one shared HTTP client is built from three interceptors, and the io scheduler is bound under
 * network_scheduler.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import com.nordanex.thor.R;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * The HTTP client and where it points. The base URL is the string resource base_uri, so the server
 * is chosen at build time, not in the app.
 */
@dagger.Module
public abstract class NetworkModule {

    /**
     * The method is not scoped, so the string resource is read again each time this binding is
     * requested.
     */
    @Provides
    @Named("base_url")
    static String provideBaseUrl(Context context) {
        return context.getString(R.string.base_uri);
    }

    /**
     * The auth interceptor goes first so the error interceptor sees the server's answer to the
     * request as it was sent.
     */
    @Provides
    @Singleton
    static Call.Factory provideOkHttp(AuthInterceptor authInterceptor,
                                      NordanexDebugHeaderInterceptor debugHeaderInterceptor,
                                      NordanexErrorMessageInterceptor errorMessageInterceptor) {
        // All three are application interceptors and run in the order they were added. The auth
        // interceptor's retry therefore passes through the debug-header and error-message
        // interceptors a second time.
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(debugHeaderInterceptor)
                .addInterceptor(errorMessageInterceptor)
                .build();
    }

    /**
     * Retrofit's calls are blocking, so the repositories subscribe them on the io pool.
     */
    @Provides
    @Named("network_scheduler")
    static Scheduler provideNetworkScheduler() {
        return Schedulers.io();
    }
}
