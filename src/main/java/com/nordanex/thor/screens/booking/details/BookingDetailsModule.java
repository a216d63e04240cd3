/*
 * Dagger bindings for the booking details screen. The bottom UI manager is added to the set of
 * screen lifecycle tasks, and BookingDetailsPresenter is exposed under two listener or source
 * interfaces. Five item renderers are registered in a string-keyed map, and two screen-scoped
 * RecyclerDataSource instances are built from that same map, one unqualified and one named
 * "LocationImagesDataSource".
 */
package com.nordanex.thor.screens.booking.details;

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
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Named;

@dagger.Module
public abstract class BookingDetailsModule {

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManagerTask(LocationDetailsBottomUiManager uiManager);

    @Binds
    abstract LocationHeaderRendererListener bindLocationHeaderRendererListeners(BookingDetailsPresenter presenter);

    @Binds
    abstract LocationHeaderRendererBottomSheetSource bindBottomSheetStateSource(BookingDetailsPresenter presenter);

    /**
     * The string key is the map entry for this renderer; two contributions with the same key in
     * one map make the Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @StringKey("LocationDetailsHeader")
    abstract ItemRenderer<? extends RecyclerItem> binLocationHeaderRenderer(LocationDetailsHeaderRenderer itemRenderer);

    @Binds
    @IntoMap
    @StringKey("Poi")
    abstract ItemRenderer<? extends RecyclerItem> bindPoiRecyclerRenderer(PoiRenderer itemRenderer);

    @Binds
    @IntoMap
    @StringKey("RecyclerImage")
    abstract ItemRenderer<? extends RecyclerItem> bindRecyclerImageRenderer(RecyclerImageRenderer itemRenderer);

    @Binds
    @IntoMap
    @StringKey("LocationDetailsAuthTypeRenderKey")
    abstract ItemRenderer<? extends RecyclerItem> bindLocationDetailsAuthType(LocationDetailsAuthorizationTypeRenderer itemRenderer);

    @Binds
    @IntoMap
    @StringKey("ListItemTitleHintRenderKey")
    abstract ItemRenderer<? extends RecyclerItem> bindTitleLabelRenderer(ListItemTitleHintRenderer itemRenderer);

    @Provides
    @ScreenScope
    static RecyclerDataSource providePoiDataSource(final Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

    @Provides
    @Named("LocationImagesDataSource")
    @ScreenScope
    static RecyclerDataSource provideImagesDataSource(final Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }
}
