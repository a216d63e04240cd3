/*
 * Builds ListItemCutoffMessageRenderer objects, passing along the provider of the renderer's
 * nested listener type rather than a listener instance.
 */
package com.nordanex.thor.util.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemCutoffMessageRenderer_Factory implements Factory<ListItemCutoffMessageRenderer> {
  private final Provider<ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener> listenerProvider;

  public ListItemCutoffMessageRenderer_Factory(
      Provider<ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  /**
   * get() never calls listenerProvider.get(), so constructing a renderer resolves no listener;
   * when, and how often, one is obtained is left to the renderer.
   */
  @Override
  public ListItemCutoffMessageRenderer get() {
    // The renderer takes the provider itself, not a resolved listener
    return new ListItemCutoffMessageRenderer(listenerProvider);
  }

  public static ListItemCutoffMessageRenderer_Factory create(
      Provider<ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener> listenerProvider) {
    return new ListItemCutoffMessageRenderer_Factory(listenerProvider);
  }
}
