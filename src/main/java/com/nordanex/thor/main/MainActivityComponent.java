/*
 * Activity-scoped Dagger subcomponent that injects MainActivity using the screen binding, flavor,
 * navigation, view interceptor and GPS modules. Its builder places the activity into the graph
 * both as a plain Activity and wrapped in an RxPermissions instance, so module bindings can depend
 * on either.
 */
package com.nordanex.thor.main;

import android.app.Activity;

import com.nordanex.thor.di.ActivityScope;
import com.nordanex.thor.gps.GpsModule;
import com.nordanex.thor.ui.ActivityViewInterceptorModule;
import com.nordanex.thor.ui.FlavorModule;
import com.nordanex.thor.ui.FlavorScreenBindingModule;
import com.nordanex.thor.ui.NavigationModule;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScope
@Subcomponent(modules = {
        MainScreenBindingModule.class,
        FlavorModule.class,
        FlavorScreenBindingModule.class,
        NavigationModule.class,
        ActivityViewInterceptorModule.class,
        GpsModule.class,
})
public interface MainActivityComponent extends AndroidInjector<MainActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {

        @BindsInstance
        public abstract void bindActivity(Activity activity);

        @BindsInstance
        public abstract void bindRxPermissions(RxPermissions rxPermissions);

        /**
         * seedInstance receives the activity being injected, so both bindings point at that same
         * activity, and a new RxPermissions is made for each seeding.
         */
        @Override
        public void seedInstance(MainActivity instance) {
            bindActivity(instance);
            bindRxPermissions(new RxPermissions(instance));
        }
    }
}
