/*
 * Dagger module that binds AuthService, created by Retrofit from its interface, and
 * AuthPreferences as singletons, and pulls in NetworkModule's bindings wherever it is installed.
 */
package com.nordanex.thor.data.auth;

import android.content.Context;

import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.networking.NetworkModule;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module(includes = NetworkModule.class)
public abstract class AuthServiceModule {

    @Provides
    @Singleton
    static AuthService provideLocationService(Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    @Provides
    @Singleton
    static AuthPreferences provideAuthPreferences(Context context, Moshi moshi, SecurePreferencesLongStringValues securePrefsLongString) {
        // The constructor takes the secure store before Moshi, the reverse of this method's
        // parameter order.
        return new AuthPreferences(context, securePrefsLongString, moshi);
    }

}
