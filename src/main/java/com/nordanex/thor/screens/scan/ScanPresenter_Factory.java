/*
 * create() always returns one shared factory, and its get() makes a new, dependency-free
 * ScanPresenter on every call.
 */
package com.nordanex.thor.screens.scan;

import dagger.internal.Factory;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private static final ScanPresenter_Factory INSTANCE = new ScanPresenter_Factory();

  @Override
  public ScanPresenter get() {
    return new ScanPresenter();
  }

  public static ScanPresenter_Factory create() {
    return INSTANCE;
  }
}
