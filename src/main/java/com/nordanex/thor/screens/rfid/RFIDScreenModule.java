/*
 * Declares the RFID screen's bindings: a screen-scoped RecyclerDataSource built from the renderer
 * map, RFIDRenderer registered in that map, and RFIDUiManager added to the lifecycle task set.
 */
package com.nordanex.thor.screens.rfid;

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
public abstract class RFIDScreenModule {

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

    /**
     * Registered under the key RFIDRenderKey, and Dagger rejects a second binding with the same
     * key in this map.
     */
    @Binds
    @IntoMap
    @StringKey("RFIDRenderKey")
    abstract ItemRenderer<? extends RecyclerItem> bindRfidRecyclerItemRenderer(RFIDRenderer renderer);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(RFIDUiManager manager);
}
