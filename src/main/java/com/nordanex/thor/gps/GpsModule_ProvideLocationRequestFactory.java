/*
 * Supplies LocationRequest objects by passing the Settings from its provider into
 * GpsModule.provideLocationRequest and refusing a null result. The static proxy method does the
 * same for a Settings value the caller already has.
 */
package com.nordanex.thor.gps;

import com.nordanex.thor.util.settings.Settings;
import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class GpsModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private final Provider<Settings> settingsProvider;

  public GpsModule_ProvideLocationRequestFactory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationRequest get() {
    // Each call builds a new request object, since the module method calls LocationRequest.create
    // every time.
    return Preconditions.checkNotNull(GpsModule.provideLocationRequest(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GpsModule_ProvideLocationRequestFactory create(
      Provider<Settings> settingsProvider) {
    return new GpsModule_ProvideLocationRequestFactory(settingsProvider);
  }

  public static LocationRequest proxyProvideLocationRequest(Settings settings) {
    return Preconditions.checkNotNull(GpsModule.provideLocationRequest(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
