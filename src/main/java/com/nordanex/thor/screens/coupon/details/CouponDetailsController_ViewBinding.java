/*
 * Binds CouponDetailsController's image, text, toolbar and two button fields to a layout, and
 * routes the delete and visit-page clicks to the controller's handlers. The constructor resolves
 * every view by id and fails fast if one is missing or mistyped. unbind, allowed once, nulls all
 * fields and detaches both listeners.
 */
package com.nordanex.thor.screens.coupon.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class CouponDetailsController_ViewBinding implements Unbinder {
  private CouponDetailsController target;

  /**
   * Delete button, kept so unbind can detach its listener.
   */
  private View viewIdView;

  /**
   * Visit-page button, held for the same reason.
   */
  private View viewIdView2;

  public CouponDetailsController_ViewBinding(final CouponDetailsController target, View source) {
    this.target = target;

    // Reused for both buttons: each is fetched untyped, cast into its field, saved for unbind and
    // given a listener before the next lookup overwrites it.
    View view;
    target.couponImage = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'couponImage'", ImageView.class);
    target.couponNameText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'couponNameText'", TextView.class);
    target.couponDescText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'couponDescText'", TextView.class);
    target.expiryDateText = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'expiryDateText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'deleteBtn' and method 'onDeleteClicked'");
    target.deleteBtn = Utils.castView(view, R.id.btn_delete, "field 'deleteBtn'", MaterialButton.class);
    viewIdView = view;
    // Debounced so a rapid double tap does not call onDeleteClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visit_page, "field 'visitPageBtn' and method 'onVisitPageClicked'");
    target.visitPageBtn = Utils.castView(view, R.id.btn_visit_page, "field 'visitPageBtn'", MaterialButton.class);
    viewIdView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisitPageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailsController target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponImage = null;
    target.couponNameText = null;
    target.couponDescText = null;
    target.expiryDateText = null;
    target.toolbar = null;
    target.deleteBtn = null;
    target.visitPageBtn = null;

    // Listeners are removed so the button views no longer reference the controller after
    // unbinding.
    viewIdView.setOnClickListener(null);
    viewIdView = null;
    viewIdView2.setOnClickListener(null);
    viewIdView2 = null;
  }
}
