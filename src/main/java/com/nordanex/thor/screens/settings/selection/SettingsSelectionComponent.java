/*
 * Gives every SettingsSelectionController a fresh ScreenScope graph, so objects scoped to the
 * screen live as long as that component and are not reused by another selection screen.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the settings selection screen, using the shared ScreenModule and the
 * screen's SettingsSelectionModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        SettingsSelectionModule.class
})
public interface SettingsSelectionComponent extends ScreenComponent<SettingsSelectionController> {

    // Adds no builder methods; the controller arrives through the inherited seedInstance before
    // build().
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsSelectionController> {
    }
}
