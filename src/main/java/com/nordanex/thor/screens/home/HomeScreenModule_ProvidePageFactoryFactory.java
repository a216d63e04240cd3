/*
 * Dagger factory for the home page factory. It takes the HomeController from its Provider and
 * hands it to HomeScreenModule.providePageFactory, throwing a NullPointerException if the result
 * is null.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<HomeController> homeControllerProvider;

  public HomeScreenModule_ProvidePageFactoryFactory(
      Provider<HomeController> homeControllerProvider) {
    this.homeControllerProvider = homeControllerProvider;
  }

  /**
   * Each call builds a new HomePageFactory around the controller the Provider returns; nothing is
   * cached here.
   */
  @Override
  public PageFactory get() {
    return Preconditions.checkNotNull(HomeScreenModule.providePageFactory(homeControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeScreenModule_ProvidePageFactoryFactory create(
      Provider<HomeController> homeControllerProvider) {
    return new HomeScreenModule_ProvidePageFactoryFactory(homeControllerProvider);
  }

  /**
   * Follows the same path for a controller already at hand, bypassing the Provider.
   */
  public static PageFactory proxyProvidePageFactory(HomeController homeController) {
    return Preconditions.checkNotNull(HomeScreenModule.providePageFactory(homeController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
