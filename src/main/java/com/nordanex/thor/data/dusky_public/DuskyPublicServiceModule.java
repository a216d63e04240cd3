/*
 * Provides one DuskyPublicService per component, built as a Retrofit proxy from the injected
 * Retrofit instance.
 */
package com.nordanex.thor.data.dusky_public;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class DuskyPublicServiceModule {

    @Provides
    @Singleton
    static DuskyPublicService provideDuskyPublicService(Retrofit retrofit) {
        return retrofit.create(DuskyPublicService.class);
    }

}
