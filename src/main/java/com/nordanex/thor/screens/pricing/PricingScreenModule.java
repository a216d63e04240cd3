/*
 * Declares the pricing screen's bindings: ConnectorTariffRenderer goes into a string-keyed map of
 * item renderers, and that map becomes one RecyclerDataSource per screen scope.
 */
package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.di.ScreenScope;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@Module
public abstract class PricingScreenModule {

  /**
   * The string ConnectorTariffRenderer is this entry's map key; a second binding with the same key
   * in the component makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @StringKey("ConnectorTariffRenderer")
  abstract ItemRenderer<? extends RecyclerItem> bindTariffRenderer(
      ConnectorTariffRenderer renderer);

  @ScreenScope
  @Provides
  static RecyclerDataSource provideDataSource(
      final Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return new RecyclerDataSource(renderers);
  }
}
