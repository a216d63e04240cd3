/*
 * Dagger members injector for MyApplication that fills its ActivityInjector, service
 * DispatchingAndroidInjector and Initializer fields. The constructor or create stores one provider
 * for each. injectMembers resolves them in the order they are declared and passes each value to a
 * public static setter, which assigns the field directly.
 */
package com.nordanex.thor.base;

import android.app.Service;

import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.di.ActivityInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<ActivityInjector> activityInjectorProvider;

  // Typed to Service, so this provider only feeds the injector that MyApplication.serviceInjector
  // returns.
  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<Initializer> initializerProvider;

  public MyApplication_MembersInjector(
      Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<Initializer> initializerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.initializerProvider = initializerProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<Initializer> initializerProvider) {
    return new MyApplication_MembersInjector(
        activityInjectorProvider, dispatchingServiceInjectorProvider, initializerProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectInitializer(instance, initializerProvider.get());
  }

  // Assigns directly, so the field must not be private; no null check is made.
  public static void injectActivityInjector(MyApplication instance,
      ActivityInjector activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectDispatchingServiceInjector(MyApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectInitializer(MyApplication instance, Initializer initializer) {
    instance.initializer = initializer;
  }
}
