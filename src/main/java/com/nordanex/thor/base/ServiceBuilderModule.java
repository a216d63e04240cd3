/*
 * Declares an injector subcomponent for MyFirebaseMessagingService with no modules of its own, so
 * the service's fields are filled from the parent graph.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.notifications.MyFirebaseMessagingService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Services injected through the application's DispatchingAndroidInjector<Service>.
 */
@Module
public abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract MyFirebaseMessagingService contributeFirebaseMessagingService();
}
