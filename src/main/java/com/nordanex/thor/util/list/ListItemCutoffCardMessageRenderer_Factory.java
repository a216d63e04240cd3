/*
 * Dagger obtains ListItemCutoffCardMessageRenderer through this factory: get() calls the @Inject
 * no-argument constructor, and create() always returns the static INSTANCE.
 */
package com.nordanex.thor.util.list;

import dagger.internal.Factory;

/**
 * The renderer has no dependencies, so one stateless factory instance is shared; each get() still
 * returns a new renderer.
 */
public final class ListItemCutoffCardMessageRenderer_Factory implements Factory<ListItemCutoffCardMessageRenderer> {
  private static final ListItemCutoffCardMessageRenderer_Factory INSTANCE =
      new ListItemCutoffCardMessageRenderer_Factory();

  @Override
  public ListItemCutoffCardMessageRenderer get() {
    return new ListItemCutoffCardMessageRenderer();
  }

  public static ListItemCutoffCardMessageRenderer_Factory create() {
    return INSTANCE;
  }
}
