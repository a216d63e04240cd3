/*
 * Binds views from a layout root to the coupon list controller's fields and routes taps on the
 * scan and skip buttons to its handlers. The constructor looks up each view by id and fails if one
 * is absent or of the wrong type. unbind reverses this by nulling the fields and removing both
 * click listeners, and it may run only once per binding.
 */
package com.nordanex.thor.screens.coupon.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CouponListController_ViewBinding implements Unbinder {
  private CouponListController target;

  private View scanCouponFabView;

  private View skipButtonView;

  public CouponListController_ViewBinding(final CouponListController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
    View view;
    view = Utils.findRequiredView(source, R.id.fab_scan_coupon, "field 'scanCouponFab' and method 'onScanCouponClicked'");
    target.scanCouponFab = Utils.castView(view, R.id.fab_scan_coupon, "field 'scanCouponFab'", FloatingActionButton.class);
    // The raw view is kept so unbind can still clear its listener after the field has been nulled.
    scanCouponFabView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not call
    // onScanCouponClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScanCouponClicked();
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'skipButton' and method 'onSkipClicked'");
    target.skipButton = Utils.castView(view, R.id.btn_skip, "field 'skipButton'", MaterialButton.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClicked();
      }
    });
    target.couponList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'couponList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponListController target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingView = null;
    target.scanCouponFab = null;
    target.errorText = null;
    target.skipButton = null;
    target.couponList = null;

    // The listeners capture target, so removing them stops the views from keeping the controller
    // reachable.
    scanCouponFabView.setOnClickListener(null);
    scanCouponFabView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
