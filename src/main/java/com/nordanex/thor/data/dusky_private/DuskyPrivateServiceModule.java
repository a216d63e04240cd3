/*
 * Provides one DuskyPrivateService per component, built by Retrofit.create as a proxy that sends
 * each annotated method as an HTTP call.
 */
package com.nordanex.thor.data.dusky_private;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class DuskyPrivateServiceModule {

    @Provides
    @Singleton
    static DuskyPrivateService provideDuskyPrivateService(Retrofit retrofit) {
        return retrofit.create(DuskyPrivateService.class);
    }

}
