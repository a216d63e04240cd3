/*
 * Dagger factory for the named images data source. It fetches the renderer map from its provider,
 * passes it to BookingDetailsModule.provideImagesDataSource, and checks the result. A null result
 * makes Preconditions.checkNotNull throw NullPointerException with the given message.
 */
package com.nordanex.thor.screens.booking.details;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BookingDetailsModule_ProvideImagesDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public BookingDetailsModule_ProvideImagesDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(BookingDetailsModule.provideImagesDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingDetailsModule_ProvideImagesDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new BookingDetailsModule_ProvideImagesDataSourceFactory(rendererProvider);
  }

  /**
   * Same construction and null check as get, but with a renderer map passed in by the caller
   * instead of one read from the provider.
   */
  public static RecyclerDataSource proxyProvideImagesDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(BookingDetailsModule.provideImagesDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
