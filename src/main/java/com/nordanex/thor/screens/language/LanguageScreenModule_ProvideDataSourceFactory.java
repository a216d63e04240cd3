/*
 * Supplies a RecyclerDataSource for Dagger by reading the renderer map and forwarding it to
 * LanguageScreenModule.provideDataSource. get() calls the module method on every call, so any
 * reuse under ScreenScope comes from whatever the component wraps around this factory.
 */
package com.nordanex.thor.screens.language;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LanguageScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LanguageScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws a NullPointerException with the quoted message if provideDataSource
    // returns null. As written, the module method returns a newly built object.
    return Preconditions.checkNotNull(LanguageScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LanguageScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LanguageScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Runs the same module call and null check on a map the caller already holds, without going
   * through a provider.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
    return Preconditions.checkNotNull(LanguageScreenModule.provideDataSource(rendererMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
