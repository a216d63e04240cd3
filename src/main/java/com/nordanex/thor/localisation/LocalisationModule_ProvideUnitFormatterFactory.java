/*
 * Dagger factory for UnitFormatter. It has no dependencies, so a single shared factory instance
 * serves every request.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.formatters.UnitFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideUnitFormatterFactory implements Factory<UnitFormatter> {
  /**
   * One factory object is enough because it holds no state.
   */
  private static final LocalisationModule_ProvideUnitFormatterFactory INSTANCE = new LocalisationModule_ProvideUnitFormatterFactory();

  @Override
  public UnitFormatter get() {
    // Each call asks the module for a formatter again; any single-instance behaviour comes from
    // the component's scoping, not from this factory.
    return Preconditions.checkNotNull(LocalisationModule.provideUnitFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalisationModule_ProvideUnitFormatterFactory create() {
    // Always returns the same shared INSTANCE rather than a new factory.
    return INSTANCE;
  }

  public static UnitFormatter proxyProvideUnitFormatter() {
    return Preconditions.checkNotNull(LocalisationModule.provideUnitFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
