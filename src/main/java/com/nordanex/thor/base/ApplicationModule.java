package com.nordanex.thor.base;

import android.app.Application;
import android.content.Context;

import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.PreferenceUtils;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.squareup.moshi.Moshi;

import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private final Application application;

    /**
     * Package-private, so only code in this package can create the module and pass in the
     * Application.
     */
    ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * Not scoped: each call returns the same Application, so there is nothing to cache.
     */
    @Provides
    Context provideApplicationContext() {
        return this.application;
    }

    /**
     * Not scoped, so every injection gets its own observable. Connectivity is observed on the io
     * scheduler, so subscribers must switch threads themselves before touching views.
     */
    @Provides
    Observable<Connectivity> provideReactiveNetwork(Context context) {
        return ReactiveNetwork.observeNetworkConnectivity(context)
                .subscribeOn(Schedulers.io());
    }

    @Provides
    @Singleton
    LocationConnectorStatusMapper provideConnectorStatusMapper(Context context) {
        return new LocationConnectorStatusMapper(context);
    }

    /**
     * Settings and banner preferences both wrap the same default prefs file, so keys must not
     * clash between them.
     */
    @Provides
    @Singleton
    SettingsPreferences provideSettingsPreferences(Context context) {
        return new SettingsPreferences(PreferenceUtils.INSTANCE.defaultPrefs(context));
    }

    @Provides
    @Singleton
    PoiTypeMapper providePoiTypeMapper() {
        return new PoiTypeMapper();
    }

    @Provides
    @Singleton
    ConnectorToImageMapper provideConnectorToImageMapper() {
        return new ConnectorToImageMapper();
    }

    @Provides
    @Singleton
    BannerPreferences provideBannerPreferences(Context context) {
        return new BannerPreferences(PreferenceUtils.INSTANCE.defaultPrefs(context));
    }

    /**
     * Argument order differs from the constructor (context, splsv, moshi); keep it straight when
     * editing.
     */
    @Provides
    @Singleton
    PaymentPreferences providePaymentPrefs(Context context, Moshi moshi, SecurePreferencesLongStringValues splsv){
        return new PaymentPreferences(context, splsv, moshi);
    }
}
