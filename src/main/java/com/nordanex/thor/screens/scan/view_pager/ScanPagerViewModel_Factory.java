/*
 * Dagger factory for ScanPagerViewModel: with no dependencies, one static INSTANCE is shared via
 * create(), and each get() builds a fresh view model.
 */
package com.nordanex.thor.screens.scan.view_pager;

import dagger.internal.Factory;

public final class ScanPagerViewModel_Factory implements Factory<ScanPagerViewModel> {
  private static final ScanPagerViewModel_Factory INSTANCE = new ScanPagerViewModel_Factory();

  @Override
  public ScanPagerViewModel get() {
    return new ScanPagerViewModel();
  }

  public static ScanPagerViewModel_Factory create() {
    return INSTANCE;
  }
}
