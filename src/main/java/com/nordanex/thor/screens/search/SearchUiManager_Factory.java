/*
 * Builds a new SearchUiManager on each get call, passing it the ScreenNavigator resolved from the
 * stored provider.
 */
package com.nordanex.thor.screens.search;

import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUiManager_Factory implements Factory<SearchUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SearchUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public SearchUiManager get() {
    // The navigator is resolved here rather than in the constructor, so it is fetched once per
    // manager created.
    return new SearchUiManager(screenNavigatorProvider.get());
  }

  public static SearchUiManager_Factory create(Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SearchUiManager_Factory(screenNavigatorProvider);
  }
}
