/*
 * Dagger obtains BannerViewModel here: get() calls its no-argument constructor, and create()
 * returns the one shared factory.
 */
package com.nordanex.thor.ui.banners;

import dagger.internal.Factory;

public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  private static final BannerViewModel_Factory INSTANCE = new BannerViewModel_Factory();

  @Override
  public BannerViewModel get() {
    return new BannerViewModel();
  }

  public static BannerViewModel_Factory create() {
    return INSTANCE;
  }
}
