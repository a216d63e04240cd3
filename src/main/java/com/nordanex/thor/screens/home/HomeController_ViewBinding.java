/*
 * Binds the home screen's views and click handlers onto a HomeController with Butter Knife, and
 * later unbinds them. The constructor first lets the drawer base binding do its part. It then
 * looks up each view in the source view, casts it and stores it in a field of the target. It also
 * attaches debounced listeners to the filters button and the charge button. unbind reverses all of
 * this and may run only once per binding.
 */
package com.nordanex.thor.screens.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.base.drawer.DrawerBaseController_ViewBinding;
import com.nordanex.thor.views.ViewLabelFab;
import com.nordanex.thor.views.ViewLabelFabStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("MissingPermission")
public final class HomeController_ViewBinding extends DrawerBaseController_ViewBinding {
  private HomeController target;

  /**
   * Kept only so unbind can detach the filters-button listener; the field name is used as it
   * stands.
   */
  private View view7f080179;

  private View view7f080166;

  @UiThread
  public HomeController_ViewBinding(final HomeController target, View source) {
    super(target, source);

    this.target = target;

    // Reused local for the two views that need both a field and a click listener.
    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type. A layout change therefore shows up at bind time rather
    // than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.searchButton = Utils.findRequiredViewAsType(source, com.facebook.login.R.id.search_button, "field 'searchButton'", ImageButton.class);
    view = Utils.findRequiredView(source, hr.petrol.onecharge.R.id.filters_button, "field 'filtersButton' and method 'onFiltersClicked'");
    target.filtersButton = Utils.castView(view, hr.petrol.onecharge.R.id.filters_button, "field 'filtersButton'", ImageButton.class);
    view7f080179 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the pending one is
    // handled, so a quick double tap calls onFiltersClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFiltersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_charge, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab_charge, "field 'fab'", FloatingActionButton.class);
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.fabLayout = Utils.findRequiredViewAsType(source, R.id.main_fab_layout, "field 'fabLayout'", ViewGroup.class);
    target.fabScan = Utils.findRequiredViewAsType(source, R.id.fab_charge_scan, "field 'fabScan'", ViewLabelFab.class);
    target.fabBooking = Utils.findRequiredViewAsType(source, R.id.fab_charge_booking, "field 'fabBooking'", ViewLabelFab.class);
    target.fabCurrentChargingStatus = Utils.findRequiredViewAsType(source, R.id.fab_charge_current, "field 'fabCurrentChargingStatus'", ViewLabelFabStatus.class);
    target.fabIndicatorImage = Utils.findRequiredViewAsType(source, R.id.iv_fab_status, "field 'fabIndicatorImage'", ImageView.class);
  }

  /**
   * Throws on a second call because target is cleared on the first. Fields are nulled and
   * listeners removed before the drawer base clears its own bindings.
   */
  @Override
  public void unbind() {
    HomeController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.searchButton = null;
    target.filtersButton = null;
    target.fab = null;
    target.fabLayout = null;
    target.fabScan = null;
    target.fabBooking = null;
    target.fabCurrentChargingStatus = null;
    target.fabIndicatorImage = null;

    // Removing the listeners drops the anonymous classes that reference the target, so the views
    // no longer keep the controller reachable.
    view7f080179.setOnClickListener(null);
    view7f080179 = null;
    view7f080166.setOnClickListener(null);
    view7f080166 = null;

    super.unbind();
  }
}
