/*
 * The provider method is static and unscoped; each request reads ActivityViewInterceptor.DEFAULT,
 * so every injection point gets that same object.
 */
package com.nordanex.thor.ui;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity view interceptor; this build uses the default, which inflates the layout
 * straight into the activity.
 */
@Module
public abstract class ActivityViewInterceptorModule {

    @Provides
    static ActivityViewInterceptor provideActivityViewInterceptor() {
        return ActivityViewInterceptor.DEFAULT;
    }
}
