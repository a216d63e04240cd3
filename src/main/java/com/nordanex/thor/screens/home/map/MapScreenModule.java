/*
 * Declares the map screen's bindings. Two screen-scoped RecyclerDataSource instances are told
 * apart by @Named: one built from the multibound renderer map, one from a private one-entry map.
 * MapTypeRenderer joins that multibound map under the key "MapType". MapPresenter answers any
 * request for a MapLocationSelectionListener, and MapUiManager joins the set of
 * ScreenLifecycleTask objects.
 */
package com.nordanex.thor.screens.home.map;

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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

@dagger.Module
public abstract class MapScreenModule {

    /**
     * The map passed in is the multibound one, which contains at least the "MapType" entry added
     * by bindMapTypeRenderer below.
     */
    @ScreenScope
    @Provides
    @Named("MapTypeSource")
    static RecyclerDataSource provideMapTypeDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
        return new RecyclerDataSource(rendererMap);
    }

    @ScreenScope
    @Provides
    @Named("MapLocationSource")
    static RecyclerDataSource provideMapLocationDataSource(MapLocationSelectItemRenderer locationsRenderer) {
        // A local map is built instead of using the multibound map, so this list can render only
        // items keyed "Location" and is unaffected by other renderers added to the shared map.
        Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap = new HashMap<>();
        rendererMap.put("Location", locationsRenderer);

        return new RecyclerDataSource(rendererMap);
    }

    @IntoMap
    @StringKey("MapType")
    @Binds
    abstract ItemRenderer<? extends RecyclerItem> bindMapTypeRenderer(MapTypeRenderer renderer);

    /**
     * Any class asking for a MapLocationSelectionListener, such as MapLocationSelectItemRenderer,
     * is given the MapPresenter.
     */
    @Binds
    abstract MapLocationSelectionListener bindMapLocationSelectionListener(MapPresenter presenter);

    @IntoSet
    @Binds
    abstract ScreenLifecycleTask bindUiManager(MapUiManager manager);

}
