/*
 * Declares MainActivityComponent as a subcomponent and puts its Builder into the multibound map of
 * AndroidInjector factories, keyed by MainActivity.class. An injector that dispatches by activity
 * class can therefore build that subcomponent for MainActivity.
 */
package com.nordanex.thor.base;

import android.app.Activity;

import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;

import dagger.Binds;
import dagger.Module;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The app's one activity: MainActivity is injected by MainActivityComponent.
 */
@Module(subcomponents = MainActivityComponent.class)
public abstract class ActivityBindingModule {

    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMainActivityInjector(MainActivityComponent.Builder builder);
}
