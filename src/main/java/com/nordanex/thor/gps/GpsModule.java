/*
 * Declares the location bindings: a reactive location source built from the Context, a
 * LocationRequest, the GpsProvider implementation, and a PlacesRequester backed by the places
 * service and the app database. Every method is static and the class is abstract, so it is never
 * instantiated. The GpsProvider binding lets callers depend on the abstract type while receiving a
 * DefaultGpsProvider.
 */
package com.nordanex.thor.gps;

import android.content.Context;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.places.PlacesRequester;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.util.settings.Settings;
import com.google.android.gms.location.LocationRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@dagger.Module
public abstract class GpsModule {

    @Provides
    static ReactiveLocationProvider provideReactiveLocation(Context context) {
        return new ReactiveLocationProvider(context);
    }

    @Provides
    static LocationRequest provideLocationRequest(Settings settings) {
        // High accuracy, an update interval of 300 ms, and an expiry 4 seconds after the request
        // is made (TimeUnit turns 4 into 4000 ms), so location updates stop on their own.
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setExpirationDuration(TimeUnit.SECONDS.toMillis(4L))
                .setInterval(300L);
    }

    @Provides
    static GpsProvider provideGpsProvider(RxPermissions rxPermissions, ReactiveLocationProvider locProvider, InstanceDataRepository instanceDataRepo) {
        return new DefaultGpsProvider(rxPermissions, locProvider, instanceDataRepo);
    }

    @Provides
    static PlacesRequester providePlacesRequester(PlacesService placesService, AppDatabase appDatabase) {
        return new PlacesRequester(placesService, appDatabase);
    }
}
