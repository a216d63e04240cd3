/*
 * Supplies ConnectorCompatibilityMapper. create() always returns one shared factory, but each
 * get() builds a new mapper, so this factory caches nothing.
 */
package com.nordanex.thor.model.enums;

import dagger.internal.Factory;

public final class ConnectorCompatibilityMapper_Factory implements Factory<ConnectorCompatibilityMapper> {
  private static final ConnectorCompatibilityMapper_Factory INSTANCE =
      new ConnectorCompatibilityMapper_Factory();

  @Override
  public ConnectorCompatibilityMapper get() {
    return new ConnectorCompatibilityMapper();
  }

  public static ConnectorCompatibilityMapper_Factory create() {
    return INSTANCE;
  }
}
