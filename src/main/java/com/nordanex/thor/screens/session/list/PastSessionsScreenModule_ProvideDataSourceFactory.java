/*
 * Supplies the screen's RecyclerPagedDataSource by handing the resolved renderer map to
 * PastSessionsScreenModule.provideDataSource.
 */
package com.nordanex.thor.screens.session.list;

import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastSessionsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  // Provider of the full string-keyed renderer map.
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public PastSessionsScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    // The map provider is resolved on every get(). Because the binding is not marked @Nullable, a
    // null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(PastSessionsScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PastSessionsScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new PastSessionsScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  // Same null check, for callers that already hold a built map and so skip the provider.
  public static RecyclerPagedDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
    return Preconditions.checkNotNull(PastSessionsScreenModule.provideDataSource(rendererMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
