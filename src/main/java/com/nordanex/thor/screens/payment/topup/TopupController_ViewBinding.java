/*
 * Connects a TopupController's view fields to the views in an inflated layout using Butter Knife,
 * and clears them again on unbind. The constructor looks up each view by id inside source and
 * fails at once if one is absent or of the wrong type, so the layout must contain all eight ids.
 */
package com.nordanex.thor.screens.payment.topup;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public final class TopupController_ViewBinding implements Unbinder {
  private TopupController target;

  public TopupController_ViewBinding(TopupController target, View source) {
    this.target = target;

    // The quoted field text only appears in the exception message when the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This view is looked up without a type check, so the loading indicator may be any kind of
    // View.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
    target.titleText = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.tv_title, "field 'titleText'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.amount_chip_group, "field 'chipGroup'", ChipGroup.class);
    target.topupAmountTil = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.til_topup_amount, "field 'topupAmountTil'", TextInputLayout.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'amountText'", EditText.class);
    target.depositButton = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.btn_deposit, "field 'depositButton'", MaterialButton.class);
    target.progressFrame = Utils.findRequiredViewAsType(source, R.id.progress_frame, "field 'progressFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TopupController target = this.target;
    // Because target is cleared just below, a second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the controller's references to the old view tree.
    target.toolbar = null;
    target.loadingView = null;
    target.titleText = null;
    target.chipGroup = null;
    target.topupAmountTil = null;
    target.amountText = null;
    target.depositButton = null;
    target.progressFrame = null;
  }
}
