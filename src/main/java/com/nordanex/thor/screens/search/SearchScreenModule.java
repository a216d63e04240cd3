/*
 * Declares the search screen's bindings. It provides one RecyclerDataSource per screen scope,
 * built from the map of item renderers. It adds SearchUiManager to the set of screen lifecycle
 * tasks that the controller receives. It registers PlaceRenderer in the renderer map under the key
 * "Place".
 */
package com.nordanex.thor.screens.search;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.multibindings.IntoSet;

import java.util.Map;

@dagger.Module
public abstract class SearchScreenModule {

    /**
     * ScreenScope keeps a single data source for the screen's component, which the presenter and
     * the controller can then share.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideRecyclerDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
        // The map includes the PlaceRenderer entry bound below, so the data source can look up a
        // renderer for items keyed "Place".
        return new RecyclerDataSource(rendererMap);
    }

    /**
     * Binds adds no factory code of its own. SearchUiManager is built through
     * SearchUiManager_Factory and added to the lifecycle task set.
     */
    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(SearchUiManager uiManager);

    /**
     * A map contribution cannot be added to the renderer map without its key annotation.
     */
    @Binds
    @IntoMap
    @StringKey("Place")
    abstract ItemRenderer<? extends RecyclerItem> bindAddressRenderer(PlaceRenderer addressRenderer);
}
