/*
 * Dagger factory for the named switch-user data source. get fetches the renderer map from its
 * Provider and passes it to HomeScreenModule.provideMultiUsersDataSource. The static proxy does
 * the same for a map the caller already holds. Both reject a null result.
 */
package com.nordanex.thor.screens.home;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideMultiUsersDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public HomeScreenModule_ProvideMultiUsersDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  /**
   * Fetches the map again on each call, and the module method builds a new RecyclerDataSource each
   * time; this class caches nothing.
   */
  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws a NullPointerException with this message if the module method ever
    // returns null.
    return Preconditions.checkNotNull(HomeScreenModule.provideMultiUsersDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeScreenModule_ProvideMultiUsersDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new HomeScreenModule_ProvideMultiUsersDataSourceFactory(rendererProvider);
  }

  /**
   * Lets callers build the data source from a given map without going through a Provider.
   */
  public static RecyclerDataSource proxyProvideMultiUsersDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(HomeScreenModule.provideMultiUsersDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
