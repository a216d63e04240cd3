/*
 * Supplies the images RecyclerDataSource by reading the renderer map from its provider and
 * delegating to CurrentChargingScreenModule.provideImagesDataSource. get is the path taken through
 * the graph. proxyProvideImagesDataSource makes the same call for a map the caller already has.
 */
package com.nordanex.thor.screens.charging.current;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CurrentChargingScreenModule_ProvideImagesDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public CurrentChargingScreenModule_ProvideImagesDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being handed on. The module method as shown always returns a new object, so the check
    // does not fire today.
    return Preconditions.checkNotNull(CurrentChargingScreenModule.provideImagesDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory around the given provider on each call.
   */
  public static CurrentChargingScreenModule_ProvideImagesDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new CurrentChargingScreenModule_ProvideImagesDataSourceFactory(rendererProvider);
  }

  /**
   * Skips the provider and passes the supplied map straight to the module method, with the same
   * null check as get.
   */
  public static RecyclerDataSource proxyProvideImagesDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(CurrentChargingScreenModule.provideImagesDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
