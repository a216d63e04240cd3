/*
 * Dagger constructs SecurePreferencesLongStringValues here by calling its no-argument constructor;
 * create() hands out the static INSTANCE rather than a new factory.
 */
package com.nordanex.thor.util.extensions;

import dagger.internal.Factory;

/**
 * The class has no dependencies, so one stateless factory instance is shared; each get() still
 * returns a new instance, and the component's DoubleCheck keeps it a singleton.
 */
public final class SecurePreferencesLongStringValues_Factory implements Factory<SecurePreferencesLongStringValues> {
  private static final SecurePreferencesLongStringValues_Factory INSTANCE =
      new SecurePreferencesLongStringValues_Factory();

  @Override
  public SecurePreferencesLongStringValues get() {
    return new SecurePreferencesLongStringValues();
  }

  public static SecurePreferencesLongStringValues_Factory create() {
    return INSTANCE;
  }
}
