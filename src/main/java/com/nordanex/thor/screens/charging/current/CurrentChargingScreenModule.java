/*
 * Declares the screen-scoped wiring for the current-charging screen: two RecyclerDataSource
 * instances told apart by @Named, five item renderers added to a string-keyed map, one lifecycle
 * task, and two interfaces both answered by CurrentChargingPresenter. Both data-source providers
 * receive the same multibound Map<String, ItemRenderer>, so each data source is built with every
 * renderer registered into that map, not just the ones relevant to it.
 */
package com.nordanex.thor.screens.charging.current;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer;
import com.nordanex.thor.screens.location.LocationHeaderRendererBottomSheetSource;
import com.nordanex.thor.screens.location.LocationHeaderRendererListener;
import com.nordanex.thor.screens.location.PoiRenderer;
import com.nordanex.thor.screens.location.RecyclerImageRenderer;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Named;

@Module
public abstract class CurrentChargingScreenModule {

    @Provides
    @Named("PoiDataSource")
    @ScreenScope
    static RecyclerDataSource providePoiDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    /**
     * Same construction as the POI source, from the same renderer map. The only difference is the
     * qualifier, so callers must inject with the exact "LocationImagesDataSource" name.
     */
    @Provides
    @Named("LocationImagesDataSource")
    @ScreenScope
    static RecyclerDataSource provideImagesDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    /**
     * Keys must be unique within the map. Binding a second renderer under an existing key in the
     * same component fails the graph when it is built.
     */
    @Binds
    @IntoMap
    @StringKey("RecyclerImage")
    abstract ItemRenderer<? extends RecyclerItem> bindRecyclerImageRenderer(RecyclerImageRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("Poi")
    abstract ItemRenderer<? extends RecyclerItem> bindPoiRecyclerRenderer(PoiRenderer poisRenderer);

    @Binds
    @IntoMap
    @StringKey("LocationDetailsHeader")
    abstract ItemRenderer<? extends RecyclerItem> binLocationHeaderRenderer(LocationDetailsHeaderRenderer headerRenderer);

    @Binds
    @IntoMap
    @StringKey("ListItemTitleHintRenderKey")
    abstract ItemRenderer<? extends RecyclerItem> bindTitleLabelRenderer(ListItemTitleHintRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("LocationDetailsAuthTypeRenderKey")
    abstract ItemRenderer<? extends RecyclerItem> bindLocationDetailsAuthType(LocationDetailsAuthorizationTypeRenderer authorizationType);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManagerTask(LocationDetailsBottomUiManager manager);

    /**
     * Anything that asks for the bottom-sheet state source, or for the header renderer listener
     * below, is given the presenter rather than a separate object.
     */
    @Binds
    abstract LocationHeaderRendererBottomSheetSource bindBottomSheetStateSource(CurrentChargingPresenter presenter);

    @Binds
    abstract LocationHeaderRendererListener bindLocationHeaderRendererListeners(CurrentChargingPresenter presenter);

}
