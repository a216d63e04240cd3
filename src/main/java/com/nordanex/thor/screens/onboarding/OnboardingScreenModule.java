/*
 * Supplies the onboarding screen's list data source and registers the screen's tip renderer and UI
 * manager into multibound collections. The data source is built from the whole renderer map. The
 * tip renderer added here under its key is therefore among the renderers it receives.
 */
package com.nordanex.thor.screens.onboarding;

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
public abstract class OnboardingScreenModule {

    /**
     * Screen-scoped, so the controller and the presenter in one screen share a single data source.
     */
    @Provides
    @ScreenScope
    static RecyclerDataSource provideRecyclerDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

    /**
     * Adds the renderer to the renderer map under its map key.
     */
    @Binds
    @IntoMap
    @StringKey("OnboardingTip")
    abstract ItemRenderer<? extends RecyclerItem> bindOnboardingTipRenderer(OnboardingTipRenderer renderer);

    /**
     * Adds the UI manager to the set of lifecycle tasks that the controller receives through its
     * base fields.
     */
    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(OnboardingUiManager manager);

}
