/*
 * Supplies ScreenInjector instances for Conductor Controller screens, fed by a map from Controller
 * class to providers of AndroidInjector factories. get pulls the map from the stored provider on
 * each call and builds a new injector. newScreenInjector does the same from a map passed in
 * directly.
 */
package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ScreenInjector_Factory implements Factory<ScreenInjector> {
  private final Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider;

  public ScreenInjector_Factory(
      Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider) {
    this.screenInjectorsProvider = screenInjectorsProvider;
  }

  @Override
  public ScreenInjector get() {
    return new ScreenInjector(screenInjectorsProvider.get());
  }

  public static ScreenInjector_Factory create(
      Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider) {
    return new ScreenInjector_Factory(screenInjectorsProvider);
  }

  /**
   * Path without a Provider: builds the injector from the map given.
   */
  public static ScreenInjector newScreenInjector(
      Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors) {
    return new ScreenInjector(screenInjectors);
  }
}
