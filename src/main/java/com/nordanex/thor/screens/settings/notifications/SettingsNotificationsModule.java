/*
 * Dagger bindings for the notifications settings screen. The module registers the group renderer
 * in a string-keyed renderer map and builds the screen's RecyclerDataSource from that map.
 * Wherever a group listener is requested, it supplies the presenter.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer;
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
public abstract class SettingsNotificationsModule {
    @IntoMap
    @StringKey("LIST_SETTINGS_GROUP_RENDER_KEY")
    @Binds
    abstract ItemRenderer<? extends RecyclerItem> bindListItemSettingsGroupRenderer(ListItemSettingsGroupRenderer groupRenderer);

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    @Binds
    abstract ListItemSettingsGroupRenderer.ListItemSettingsGroupListener bindSettingsListener(SettingsNotificationsPresenter presenter);
}
