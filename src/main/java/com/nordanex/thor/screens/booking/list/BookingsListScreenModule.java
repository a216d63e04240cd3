/*
 * Declares the bookings list screen's bindings: BookingRenderer is added to a string-keyed
 * renderer map under "Booking", and that map is passed to a new RecyclerDataSource, kept as one
 * instance per screen scope.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.di.ScreenScope;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@Module
public abstract class BookingsListScreenModule {

    @Binds
    @IntoMap
    @StringKey("Booking")
    abstract ItemRenderer<? extends RecyclerItem> bindBookingRenderer(BookingRenderer renderer);

    @Provides
    @ScreenScope
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
        return new RecyclerDataSource(itemRenderers);
    }
}
