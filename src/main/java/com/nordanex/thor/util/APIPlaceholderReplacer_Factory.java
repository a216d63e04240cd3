/*
 * Dependency-free factory: create() hands back one shared factory instance, while each get() still
 * constructs a new APIPlaceholderReplacer.
 */
package com.nordanex.thor.util;

import dagger.internal.Factory;

public final class APIPlaceholderReplacer_Factory implements Factory<APIPlaceholderReplacer> {
  private static final APIPlaceholderReplacer_Factory INSTANCE =
      new APIPlaceholderReplacer_Factory();

  @Override
  public APIPlaceholderReplacer get() {
    return new APIPlaceholderReplacer();
  }

  public static APIPlaceholderReplacer_Factory create() {
    return INSTANCE;
  }
}
