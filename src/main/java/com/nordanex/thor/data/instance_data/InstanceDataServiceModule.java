/*
 * Provides one InstanceDataService per component, built as a Retrofit proxy from the injected
 * Retrofit instance.
 */
package com.nordanex.thor.data.instance_data;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class InstanceDataServiceModule {

    @Provides
    @Singleton
    static InstanceDataService provideInstanceDataService(Retrofit retrofit) {
        return retrofit.create(InstanceDataService.class);
    }

}
