/*
 * Dagger module for the language screen. It builds one RecyclerDataSource per screen scope from
 * the renderer map, and it adds LanguageRenderer to that map under the string key "UiCulture".
 */
package com.nordanex.thor.screens.language;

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
public abstract class LanguageScreenModule {

    /**
     * ScreenScope means the component reuses one data source within a screen's scope, so
     * everything injected in that scope shares it.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
        return new RecyclerDataSource(rendererMap);
    }

    @Binds
    @IntoMap
    @StringKey("UiCulture")
    abstract ItemRenderer<? extends RecyclerItem> bindLanguageRenderer(LanguageRenderer impl);

}
