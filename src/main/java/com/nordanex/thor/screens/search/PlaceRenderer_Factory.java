/*
 * Builds a PlaceRenderer by handing it the presenter provider itself, not a resolved presenter, so
 * the renderer can fetch the presenter whenever it needs one.
 */
package com.nordanex.thor.screens.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceRenderer_Factory implements Factory<PlaceRenderer> {
  private final Provider<PlaceSearchPresenter> presenterProvider;

  public PlaceRenderer_Factory(Provider<PlaceSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlaceRenderer get() {
    // Passing presenterProvider rather than presenterProvider.get() means no presenter is created
    // when the renderer is built.
    return new PlaceRenderer(presenterProvider);
  }

  public static PlaceRenderer_Factory create(Provider<PlaceSearchPresenter> presenterProvider) {
    return new PlaceRenderer_Factory(presenterProvider);
  }
}
