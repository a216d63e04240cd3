/*
 * Builds a new RecyclerImageRenderer on each get call; create always returns the one shared
 * factory, which has no state.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;

public final class RecyclerImageRenderer_Factory implements Factory<RecyclerImageRenderer> {
  private static final RecyclerImageRenderer_Factory INSTANCE = new RecyclerImageRenderer_Factory();

  @Override
  public RecyclerImageRenderer get() {
    return new RecyclerImageRenderer();
  }

  public static RecyclerImageRenderer_Factory create() {
    return INSTANCE;
  }
}
