/*
 * Binds the card details screen's views to the controller's fields from an inflated layout, and
 * clears them again on unbind.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PaymentCardDetailsController_ViewBinding implements Unbinder {
  private PaymentCardDetailsController target;

  public PaymentCardDetailsController_ViewBinding(PaymentCardDetailsController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and puts the quoted field name in the message.
    target.cardIssuerText = Utils.findRequiredViewAsType(source, R.id.tv_card_issuer, "field 'cardIssuerText'", TextView.class);
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'cardNumberText'", TextView.class);
    target.dateIssuedText = Utils.findRequiredViewAsType(source, R.id.tv_date_expiry, "field 'dateIssuedText'", TextView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoText'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'actionButton'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PaymentCardDetailsController target = this.target;
    // A second unbind call fails instead of passing silently, because the first call drops the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardIssuerText = null;
    target.cardNumberText = null;
    target.dateIssuedText = null;
    target.infoText = null;
    target.actionButton = null;
    target.toolbar = null;
  }
}
