/*
 * Connects the controller's toolbar, view pager and tab layout fields to views found by id in a
 * source view, and clears those fields again on unbind. The constructor fails if any of the three
 * views is missing or has the wrong type.
 */
package com.nordanex.thor.screens.scan.view_pager;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.tabs.TabLayout;

public final class ScanPagerController_ViewBinding implements Unbinder {
  private ScanPagerController target;

  public ScanPagerController_ViewBinding(ScanPagerController target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the view with this id is
    // absent or cannot be cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ScanPagerController target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference was
    // already nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
