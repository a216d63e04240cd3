/*
 * Injects SettingsPrivacyPolicyController from its own ScreenScope graph; with ScreenModule as the
 * only module, the screen contributes no bindings of its own.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the privacy policy settings screen, using the shared ScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface SettingsPrivacyPolicyComponent extends ScreenComponent<SettingsPrivacyPolicyController> {

    /**
     * Seeds nothing but the controller, through the inherited seedInstance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsPrivacyPolicyController> {
    }
}
