/*
 * Supplies the recycler setup for the vehicle brands screen. It builds a screen-scoped
 * RecyclerDataSource from the multibound map of item renderers, and it adds VehicleBrandRenderer
 * to that map under the key "VehicleBrand".
 */
package com.nordanex.thor.screens.vehicle.brands;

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
public abstract class VehicleBrandsScreenModule {

    @ScreenScope
    @Provides
    static RecyclerDataSource provideRecyclerDataSource(final Map<String, ItemRenderer<? extends RecyclerItem>> map) {
        return new RecyclerDataSource(map);
    }

    /**
     * Adds the brand renderer to the renderer map under its map key.
     */
    @Binds
    @IntoMap
    @StringKey("VehicleBrand")
    abstract ItemRenderer<? extends RecyclerItem> bindVehicleBrandRenderer(VehicleBrandRenderer renderer);
}
