/*
 * Binds BannerUiManager's root and banner fields to views found by id under a source view, failing
 * if either is missing or has the wrong type; unbind() clears them exactly once.
 */
package com.nordanex.thor.ui.banners;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.BannerView;
import com.google.android.material.appbar.AppBarLayout;

public final class BannerUiManager_ViewBinding implements Unbinder {
  private BannerUiManager target;

  public BannerUiManager_ViewBinding(BannerUiManager target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'root'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner'", BannerView.class);
  }

  @Override
  public void unbind() {
    BannerUiManager target = this.target;
    // A second unbind() throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.banner = null;
  }
}
