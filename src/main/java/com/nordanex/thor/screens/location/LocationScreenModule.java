/*
 * Declares the location screen's bindings: two lifecycle tasks added to a set, two interfaces
 * backed by the presenter, six item renderers collected into one map keyed by string, and three
 * named data sources built from that map.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Named;

@dagger.Module
public abstract class LocationScreenModule {

  @Binds
  @IntoSet
  abstract ScreenLifecycleTask bindUiManagerTask(LocationDetailsBottomUiManager manager);

  @Binds
  @IntoSet
  abstract ScreenLifecycleTask bindLocationUiManagerTask(LocationUiManager manager);

  /**
   * The header renderer's listener and its bottom sheet source are both satisfied by
   * LocationPresenter, so header events and sheet state go through the presenter.
   */
  @Binds
  abstract LocationHeaderRendererListener bindLocationHeaderRendererListeners(LocationPresenter presenter);

  @Binds
  abstract LocationHeaderRendererBottomSheetSource bindBottomSheetStateSource(LocationPresenter presenter);

  /**
   * Two renderers with the same map key would fail the multibinding.
   */
  @IntoMap
  @StringKey("ListItemTitleHintRenderKey")
  @Binds
  abstract ItemRenderer<? extends RecyclerItem> bindTitleLabelRenderer(ListItemTitleHintRenderer renderer);

  @IntoMap
  @StringKey("LocationDetailsAuthTypeRenderKey")
  @Binds
  abstract ItemRenderer<? extends RecyclerItem> bindLocationDetailsAuthType(LocationDetailsAuthorizationTypeRenderer renderer);

  @IntoMap
  @StringKey("ConnectorRecyclerItem")
  @Binds
  abstract ItemRenderer<? extends RecyclerItem> bindConnectorRenderer(ConnectorRenderer renderer);

  @IntoMap
  @StringKey("RecyclerImage")
  @Binds
  abstract ItemRenderer<? extends RecyclerItem> bindRecyclerImageRenderer(RecyclerImageRenderer renderer);

  @IntoMap
  @StringKey("LocationDetailsHeader")
  @Binds
  abstract ItemRenderer<? extends RecyclerItem> binLocationHeaderRenderer(LocationDetailsHeaderRenderer renderer);

  @IntoMap
  @StringKey("Poi")
  @Binds
  abstract ItemRenderer<? extends RecyclerItem> bindPoiRecyclerRenderer(PoiRenderer renderer);

  /**
   * Each named source is screen-scoped, so within one component every request for that name gets
   * the same object. The three names give three separate objects even though they are built the
   * same way.
   */
  @Provides
  @ScreenScope
  @Named("LocationConnectorsDataSource")
  static RecyclerDataSource provideConnectorsDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return new RecyclerDataSource(renderers);
  }

  @Provides
  @ScreenScope
  @Named("LocationPoisDataSource")
  static RecyclerDataSource providePoiDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return new RecyclerDataSource(renderers);
  }

  @Provides
  @ScreenScope
  @Named("LocationImagesDataSource")
  static RecyclerDataSource provideImagesDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return new RecyclerDataSource(renderers);
  }
}
