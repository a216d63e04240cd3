/*
 * Declares the Dagger bindings for the favourites screen. It registers
 * LocationRecyclerItemRenderer in a string-keyed renderer map, lets FavouritePresenter act as that
 * renderer's item listener, and builds a screen-scoped RecyclerDataSource from the map.
 */
package com.nordanex.thor.screens.home.favourite;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@dagger.Module
public abstract class FavouriteScreenModule {

    /**
     * The string key identifies this renderer within the map. A second binding with the same key
     * would be a Dagger error.
     */
    @Binds @IntoMap @StringKey("LocationRecyclerItem") abstract ItemRenderer<? extends RecyclerItem> bindFavouriteRenderer(LocationRecyclerItemRenderer renderer);
    @ScreenScope @Binds abstract LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener bindLocationItemListener(FavouritePresenter presenter);

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        // The map holds every ItemRenderer bound into it, such as the one from bindFavouriteRenderer
        return new RecyclerDataSource(renderers);
    }
}
