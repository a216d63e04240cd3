/*
 * Builds ActivityInjector instances from a map that links each Activity class to a provider of its
 * AndroidInjector factory. The static create method only stores the provider of that map. Each get
 * call then asks the provider for the map again and hands it to a new injector.
 */
package com.nordanex.thor.di;

import android.app.Activity;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityInjector_Factory implements Factory<ActivityInjector> {
  private final Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider;

  public ActivityInjector_Factory(
      Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider) {
    this.activityInjectorsProvider = activityInjectorsProvider;
  }

  @Override
  public ActivityInjector get() {
    return new ActivityInjector(activityInjectorsProvider.get());
  }

  public static ActivityInjector_Factory create(
      Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider) {
    return new ActivityInjector_Factory(activityInjectorsProvider);
  }
}
