/*
 * Dagger module for the ticket screen. It builds one RecyclerDataSource per screen scope from the
 * renderer map, and adds TicketMessageRenderer to that map under a string key.
 */
package com.nordanex.thor.screens.support.ticket;

import com.nordanex.thor.di.ScreenScope;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@dagger.Module
public abstract class TicketDetailsScreenModule {
  @ScreenScope
  @Provides
  static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return new RecyclerDataSource(renderers);
  }

  /**
   * The map key is a plain string, so it must match the key the data source uses to pick a
   * renderer for an item. Dagger rejects two bindings with the same key in one map.
   */
  @Binds
  @IntoMap
  @StringKey("TicketResolvanceStep")
  abstract ItemRenderer<? extends RecyclerItem> bindTicketMessageRenderer(
      TicketMessageRenderer renderer);
}
