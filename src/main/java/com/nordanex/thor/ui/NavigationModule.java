/*
 * Points both ScreenNavigator injections and one entry of the activity's lifecycle task set at
 * DefaultScreenNavigator's own binding, without any provider methods.
 */
package com.nordanex.thor.ui;

import com.nordanex.thor.di.ActivityScope;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * The activity's one navigator serves as ScreenNavigator and, to follow the activity's lifecycle,
 * as its only ActivityLifecycleTask.
 */
@Module
public abstract class NavigationModule {

    @Binds
    abstract ScreenNavigator bindScreenNavigator(DefaultScreenNavigator navigator);

    @Binds
    @IntoSet
    abstract ActivityLifecycleTask bindNavigatorLifecycleTask(DefaultScreenNavigator navigator);
}
