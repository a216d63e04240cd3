/*
 * Binds the JSON and HTTP-service layer. There is one Moshi shared across the app and one Retrofit
 * that sends its calls through the injected client to the base_url address, with RxJava 2 return
 * types.
 */
package com.nordanex.thor.networking;

import com.nordanex.thor.model.schemes.DefaultIfNullFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@dagger.Module
public abstract class ServiceModule {

    /**
     * Models with a generated adapter use it; KotlinJsonAdapterFactory, added last, reads the other
     * Kotlin classes (such as Token) by reflection.
     */
    @Provides
    @Singleton
    static Moshi provideMoshi() {
        // Moshi tries factories in the order they were added, before its built-in adapters, so
        // DefaultIfNullFactory is consulted first for every type.
        return new Moshi.Builder()
                .add(new DefaultIfNullFactory())
                .add(new ZonedDateTimeAdapter())
                .add(new KotlinJsonAdapterFactory())
                .build();
    }

    @Provides
    @Singleton
    static Retrofit provideRetrofit(Moshi moshi, Call.Factory okHttpClient, @Named("base_url") String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in a slash, so base_uri must end
        // with one.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
