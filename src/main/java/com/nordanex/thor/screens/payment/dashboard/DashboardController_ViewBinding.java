/*
 * Binds a DashboardController's view fields to the views in an inflated layout and clears them
 * again. The constructor looks up each view by resource id inside the source view and assigns it
 * to the matching controller field. unbind nulls the same fields and drops its reference to the
 * controller. Construction must come first, and unbind may run only once per binding.
 */
package com.nordanex.thor.screens.payment.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;

public final class DashboardController_ViewBinding implements Unbinder {
  /**
   * Controller being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private DashboardController target;

  public DashboardController_ViewBinding(DashboardController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source or the view has another
    // type, and puts the quoted field description in the message, so a layout lacking any of these
    // ids fails here instead of leaving a null field.
    target.contractNameText = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'contractNameText'", TextView.class);
    target.contractDescText = Utils.findRequiredViewAsType(source, R.id.tv_contract_desc, "field 'contractDescText'", TextView.class);
    target.changeContractBtn = Utils.findRequiredViewAsType(source, R.id.btn_contract_change, "field 'changeContractBtn'", MaterialButton.class);
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'statusTitle'", TextView.class);
    target.statusOneLtv = Utils.findRequiredViewAsType(source, R.id.ltv_status_one, "field 'statusOneLtv'", LabeledTextView.class);
    target.statusTwoLtv = Utils.findRequiredViewAsType(source, R.id.ltv_status_two, "field 'statusTwoLtv'", LabeledTextView.class);
    target.statusActionBtn = Utils.findRequiredViewAsType(source, R.id.btn_status_action_one, "field 'statusActionBtn'", MaterialButton.class);
    target.statusActionBtnTwo = Utils.findRequiredViewAsType(source, R.id.btn_status_action_two, "field 'statusActionBtnTwo'", MaterialButton.class);
    target.paymentCardsTitleText = Utils.findRequiredViewAsType(source, R.id.tv_payment_cards_title, "field 'paymentCardsTitleText'", TextView.class);
    target.paymentCardsButton = Utils.findRequiredViewAsType(source, R.id.btn_payment_cards, "field 'paymentCardsButton'", MaterialButton.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    // The three card containers are kept as plain View, so only their presence is checked and no
    // cast is done.
    target.contractCard = Utils.findRequiredView(source, R.id.mcv_contract, "field 'contractCard'");
    target.paymentCardsCard = Utils.findRequiredView(source, R.id.mcv_payment_cards, "field 'paymentCardsCard'");
    target.statusCard = Utils.findRequiredView(source, R.id.mcv_status, "field 'statusCard'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statusTextCompleteText = Utils.findRequiredViewAsType(source, R.id.tv_status_whole_desc, "field 'statusTextCompleteText'", TextView.class);
    target.payerMessageText = Utils.findRequiredViewAsType(source, R.id.tv_payer_message, "field 'payerMessageText'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardController target = this.target;
    // A second unbind stops here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the controller outlive its layout without keeping the old views
    // reachable.
    target.contractNameText = null;
    target.contractDescText = null;
    target.changeContractBtn = null;
    target.statusTitle = null;
    target.statusOneLtv = null;
    target.statusTwoLtv = null;
    target.statusActionBtn = null;
    target.statusActionBtnTwo = null;
    target.paymentCardsTitleText = null;
    target.paymentCardsButton = null;
    target.errorText = null;
    target.contractCard = null;
    target.paymentCardsCard = null;
    target.statusCard = null;
    target.toolbar = null;
    target.statusTextCompleteText = null;
    target.payerMessageText = null;
  }
}
