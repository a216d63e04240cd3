/*
 * Builds a new PoiDetailsPresenter on every get() call from a Context and a ScreenNavigator, each
 * fetched from its provider at that moment. create wraps the two providers, and no caching happens
 * here, so any sharing of presenters would have to come from outside this factory.
 */
package com.nordanex.thor.screens.poi_details;

import android.content.Context;

import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDetailsPresenter_Factory implements Factory<PoiDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public PoiDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public PoiDetailsPresenter get() {
    return new PoiDetailsPresenter(contextProvider.get(), screenNavigatorProvider.get());
  }

  public static PoiDetailsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PoiDetailsPresenter_Factory(contextProvider, screenNavigatorProvider);
  }
}
