/*
 * Provides one ExternalAPIsService per component, built as a Retrofit proxy over the shared
 * Retrofit instance.
 */
package com.nordanex.thor.data.external_api;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class ExternalAPIsServiceModule {

    @Provides
    @Singleton
    static ExternalAPIsService provideExternalAPIsService(Retrofit retrofit) {
        return retrofit.create(ExternalAPIsService.class);
    }

}
