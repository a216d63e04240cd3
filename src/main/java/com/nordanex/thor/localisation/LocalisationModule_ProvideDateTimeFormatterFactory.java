/*
 * Supplies the SimpleDateTimeFormatter from LocalisationModule. Each get() calls the module's
 * static provider afresh and fails with a NullPointerException if it returns null.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideDateTimeFormatterFactory implements Factory<SimpleDateTimeFormatter> {
  /**
   * The factory keeps no state, so create() always hands out this one shared instance.
   */
  private static final LocalisationModule_ProvideDateTimeFormatterFactory INSTANCE = new LocalisationModule_ProvideDateTimeFormatterFactory();

  @Override
  public SimpleDateTimeFormatter get() {
    return Preconditions.checkNotNull(LocalisationModule.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalisationModule_ProvideDateTimeFormatterFactory create() {
    return INSTANCE;
  }

  /**
   * Does the same as get() but needs no factory object.
   */
  public static SimpleDateTimeFormatter proxyProvideDateTimeFormatter() {
    return Preconditions.checkNotNull(LocalisationModule.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
