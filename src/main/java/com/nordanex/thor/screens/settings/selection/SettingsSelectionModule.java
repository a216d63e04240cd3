/*
 * Sets up the settings selection screen's list: two renderers go into a String-keyed map, the
 * presenter is bound as the ListNavigationListener, and one RecyclerDataSource per screen scope is
 * built from that map.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.base.renderers.ListNavigationRenderer;
import com.nordanex.thor.base.renderers.ListSectionRenderer;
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
public abstract class SettingsSelectionModule {

    /**
     * The string is this entry's map key; changing it changes the name under which the data source
     * receives this renderer.
     */
    @Binds
    @IntoMap
    @StringKey("ListItemSectionTitleRenderKey")
    abstract ItemRenderer<? extends RecyclerItem> bindListSectionRenderer(ListSectionRenderer listSectionRenderer);

    @Binds
    @IntoMap
    @StringKey("ListItemSettingsCategory")
    abstract ItemRenderer<? extends RecyclerItem> bindSettingSelectorRenderer(ListNavigationRenderer settingSelectorRenderer);

    /**
     * Any request for a ListNavigationListener in this graph receives the
     * SettingsSelectionPresenter.
     */
    @Binds
    abstract ListNavigationRenderer.ListNavigationListener bindListNavigationListener(SettingsSelectionPresenter presenter);

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

}
