/*
 * Only contributes a set entry; LoginUiManager itself is built through its Inject constructor.
 */
package com.nordanex.thor.screens.login;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Screen-level bindings for the login screen: its UI manager is the screen's only lifecycle task.
 */
@Module
public abstract class LoginScreenModule {

    /**
     * IntoSet adds the manager to the Set<ScreenLifecycleTask> multibinding instead of binding the
     * type directly.
     */
    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(LoginUiManager uiManager);
}
