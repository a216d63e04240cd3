/*
 * Provides one UserService per component, built as a Retrofit proxy over the injected Retrofit.
 */
package com.nordanex.thor.data.user;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class UserServiceModule {

    @Provides
    @Singleton
    static UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

}
