/*
 * Builds one ScreenScope graph for each SettingsNotificationsController. Any dependency the two
 * listed modules do not provide must come from Inject constructors or the parent component.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the notification settings screen, using the shared ScreenModule and the
 * screen's SettingsNotificationsModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        SettingsNotificationsModule.class
})
public interface SettingsNotificationsComponent extends ScreenComponent<SettingsNotificationsController> {

    // The inherited builder methods suffice: seedInstance takes the controller, and build()
    // returns the component that injects it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsNotificationsController> {
    }
}
