/*
 * Adds the profile screen's UI manager to the screen's multibound set of lifecycle tasks.
 */
package com.nordanex.thor.screens.profile;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Screen-level bindings for the profile screen: its UI manager is the screen's only lifecycle
 * task.
 */
@Module
public abstract class ProfileScreenModule {

    /**
     * IntoSet contributes to the Set<ScreenLifecycleTask> that BaseController receives, and Binds
     * needs no method body.
     */
    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(ProfileUiManager uiManager);
}
