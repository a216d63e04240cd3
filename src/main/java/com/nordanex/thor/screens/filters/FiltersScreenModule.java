/*
 * Declares the filters screen's bindings. They cover a screen-scoped RecyclerDataSource built from
 * a map of item renderers keyed by string, and three renderer entries added to that map. They also
 * expose FiltersPresenter as two listener interfaces and add FiltersUiManager to the screen
 * lifecycle task set.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer;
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
public abstract class FiltersScreenModule {

    /**
     * Scoped so that every consumer on one screen, such as the controller and the presenter,
     * shares one data source and therefore one list.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
        return new RecyclerDataSource(rendererMap);
    }

    /**
     * Map keys must be unique across all contributions to this map, and a duplicate key fails the
     * component build.
     */
    @Binds
    @IntoMap
    @StringKey("ConnectorTypeRecyclerItem")
    abstract ItemRenderer<? extends RecyclerItem> bindConnectorTypeRenderer(ConnectorTypeRenderer renderer);

    @ScreenScope
    @Binds
    abstract ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener bindCutoffMessageListener(FiltersPresenter presenter);

    @Binds
    @IntoMap
    @StringKey("ListItemCutoffMessage")
    abstract ItemRenderer<? extends RecyclerItem> bindListItemCutoffMessageRenderer(ListItemCutoffMessageRenderer renderer);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManagerTask(FiltersUiManager uiManager);

    @ScreenScope
    @Binds
    abstract VehicleCompatibleConnectorsClickedListener bindVehicleCompatibleConnectorsListener(FiltersPresenter presenter);

    @Binds
    @IntoMap
    @StringKey("VehicleCompatibleConnectorsSwitch")
    abstract ItemRenderer<? extends RecyclerItem> bindVehicleCompatibleConnectorsSwitch(VehicleCompatibleConnectorsSwitchRenderer renderer);
}
