/*
 * Wires the locations list. The presenter doubles as the item listener, and two renderers are
 * contributed under string keys to one map. That map builds the single RecyclerDataSource shared
 * within a screen scope.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.util.list.ListItemCutoffCardMessageRenderer;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@dagger.Module
public abstract class LocationsScreenListModule {

    /**
     * Binds the listener interface to the presenter, so callbacks raised by location items reach
     * the presenter.
     */
    @ScreenScope
    @Binds
    abstract LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener bindLocationItemListener(LocationsListPresenter presenter);

    /**
     * Dagger rejects two entries with the same key, so each renderer has its own key.
     */
    @Binds
    @IntoMap
    @StringKey("LocationRecyclerItem")
    abstract ItemRenderer<? extends RecyclerItem> bindLocationRecyclerItemRenderer(LocationRecyclerItemRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("ListItemCutoffCardMessage")
    abstract ItemRenderer<? extends RecyclerItem> bindListItemMoreRenderer(ListItemCutoffCardMessageRenderer renderer);

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

}
