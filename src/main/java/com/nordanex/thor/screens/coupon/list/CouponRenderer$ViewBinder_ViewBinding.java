/*
 * Connects the views of one coupon list row to the fields of a CouponRenderer.ViewBinder, and
 * releases them again. The constructor finds each child of the row view by id, checks its type
 * where one is given, and stores it on the target. unbind forgets the target and clears those
 * fields.
 */
package com.nordanex.thor.screens.coupon.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class CouponRenderer$ViewBinder_ViewBinding implements Unbinder {
  private CouponRenderer.ViewBinder target;

  public CouponRenderer$ViewBinder_ViewBinding(CouponRenderer.ViewBinder target, View source) {
    this.target = target;
    // findRequiredView fails with the quoted field description when source has no view with this
    // id.
    target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
    target.couponImage = Utils.findRequiredViewAsType(
      source,
      R.id.iv_image,
      "field 'couponImage'",
      ImageView.class
    );
    target.titleText = Utils.findRequiredViewAsType(
      source,
      hr.petrol.onecharge.R.id.tv_title,
      "field 'titleText'",
      TextView.class
    );
    target.descriptionText = Utils.findRequiredViewAsType(
      source,
      R.id.tv_description,
      "field 'descriptionText'",
      TextView.class
    );
    target.deleteButton = Utils.findRequiredViewAsType(
      source,
      R.id.ib_delete,
      "field 'deleteButton'",
      ImageButton.class
    );
  }

  @Override
  public void unbind() {
    CouponRenderer.ViewBinder target = this.target;
    // The target is cleared on the first unbind, so calling unbind a second time throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.parentView = null;
    target.couponImage = null;
    target.titleText = null;
    target.descriptionText = null;
    target.deleteButton = null;
  }
}
