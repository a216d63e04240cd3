/*
 * Supplies the RecyclerDataSource declared in RFIDScreenModule by calling provideDataSource with
 * the renderer map. Both get and proxyProvideDataSource reject a null result through
 * Preconditions.checkNotNull, which throws with the given message.
 */
package com.nordanex.thor.screens.rfid;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class RFIDScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public RFIDScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Every call fetches the map again and runs provideDataSource, which builds a new
    // RecyclerDataSource each time. The @ScreenScope on that method is not enforced by this class.
    return Preconditions.checkNotNull(RFIDScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RFIDScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new RFIDScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Takes the map directly instead of through a provider, with the same null check as get.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(RFIDScreenModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
