/*
 * Wraps ActivityViewInterceptorModule's static provider for Dagger. get() serves injected
 * Providers and the static proxy serves inline calls; both fail with the quoted message if the
 * provider yields null.
 */
package com.nordanex.thor.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory implements Factory<ActivityViewInterceptor> {
  private static final ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory INSTANCE = new ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory();

  @Override
  public ActivityViewInterceptor get() {
    return Preconditions.checkNotNull(ActivityViewInterceptorModule.provideActivityViewInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory create() {
    return INSTANCE;
  }

  /**
   * Makes the same checked call as get(), but can be reached without a factory instance.
   */
  public static ActivityViewInterceptor proxyProvideActivityViewInterceptor() {
    return Preconditions.checkNotNull(ActivityViewInterceptorModule.provideActivityViewInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
