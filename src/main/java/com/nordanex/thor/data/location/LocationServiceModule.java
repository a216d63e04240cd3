/*
 * Provides one LocationService per component, built as a Retrofit proxy over the injected
 * Retrofit.
 */
package com.nordanex.thor.data.location;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class LocationServiceModule {

    @Provides
    @Singleton
    static LocationService provideLocationService(Retrofit retrofit) {
        return retrofit.create(LocationService.class);
    }

}
