/*
 * Creates the screen's paged data source by resolving the renderer map and handing it to the
 * module's provideDataSource. It fails on a null result.
 */
package com.nordanex.thor.screens.coupon.list;

import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CouponListScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public CouponListScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    // The map is resolved on each get, so it holds the renderer entries bound at that moment,
    // including the "Coupon" renderer.
    return Preconditions.checkNotNull(CouponListScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponListScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new CouponListScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Static path for callers that already hold the map; it applies the same null check as get.
   */
  public static RecyclerPagedDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> initialRenderersMap) {
    return Preconditions.checkNotNull(CouponListScreenModule.provideDataSource(initialRenderersMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
