/*
 * Supplies ListTextSeparatorRenderer to Dagger: each get() makes a new renderer with the
 * no-argument constructor, and create() always returns the same static factory.
 */
package com.nordanex.thor.screens.session.list;

import dagger.internal.Factory;

public final class ListTextSeparatorRenderer_Factory implements Factory<ListTextSeparatorRenderer> {
  private static final ListTextSeparatorRenderer_Factory INSTANCE = new ListTextSeparatorRenderer_Factory();

  @Override
  public ListTextSeparatorRenderer get() {
    return new ListTextSeparatorRenderer();
  }

  public static ListTextSeparatorRenderer_Factory create() {
    return INSTANCE;
  }
}
