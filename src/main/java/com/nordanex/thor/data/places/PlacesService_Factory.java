/*
 * Builds a PlacesService from a scheduler, a ReactiveLocationProvider and an Android Context,
 * resolving each through its provider whenever get() is invoked.
 */
package com.nordanex.thor.data.places;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class PlacesService_Factory implements Factory<PlacesService> {
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Unlike the other fields, the name lacks a Provider suffix, yet it is the javax Provider that
   * wraps the location provider, not the location provider itself.
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<Context> appContextProvider;

  public PlacesService_Factory(Provider<Scheduler> schedulerProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<Context> appContextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlacesService get() {
    // Arguments are evaluated left to right, so the scheduler is requested first and the context
    // last. Every call returns a new PlacesService.
    return new PlacesService(schedulerProvider.get(), reactiveLocationProvider.get(), appContextProvider.get());
  }

  public static PlacesService_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<Context> appContextProvider) {
    return new PlacesService_Factory(schedulerProvider, reactiveLocationProvider, appContextProvider);
  }
}
