/*
 * Dagger factory for the unqualified POI data source that the controller receives as
 * poisDataSource. It reads the renderer map from its provider and hands it to
 * BookingDetailsModule.providePoiDataSource. If that method returns null,
 * Preconditions.checkNotNull throws NullPointerException.
 */
package com.nordanex.thor.screens.booking.details;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BookingDetailsModule_ProvidePoiDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public BookingDetailsModule_ProvidePoiDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(BookingDetailsModule.providePoiDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingDetailsModule_ProvidePoiDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new BookingDetailsModule_ProvidePoiDataSourceFactory(rendererProvider);
  }

  /**
   * Lets a caller that already holds the map build the source directly, with the same null check.
   */
  public static RecyclerDataSource proxyProvidePoiDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(BookingDetailsModule.providePoiDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
