/*
 * Supplies the onboarding data source by resolving the renderer map and passing it to the module's
 * static provide method. The instance get() and the static proxy both go through that same method.
 * Both reject a null result, so a null return from the module fails with NullPointerException and
 * the message shown, rather than reaching an injection site.
 */
package com.nordanex.thor.screens.onboarding;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class OnboardingScreenModule_ProvideRecyclerDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public OnboardingScreenModule_ProvideRecyclerDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // This class keeps no instance, so each direct call builds a new data source from a freshly
    // resolved map.
    return Preconditions.checkNotNull(OnboardingScreenModule.provideRecyclerDataSource(renderersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingScreenModule_ProvideRecyclerDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new OnboardingScreenModule_ProvideRecyclerDataSourceFactory(renderersProvider);
  }

  /**
   * Lets callers that already hold the renderer map build the data source without going through a
   * Provider.
   */
  public static RecyclerDataSource proxyProvideRecyclerDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(OnboardingScreenModule.provideRecyclerDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
