/*
 * Connects SimpleCreditCardRenderer.ViewBinder to the card row's number, default label, root,
 * delete button, issuer logo and background views, and nulls all six on unbind. The row must be
 * inflated before construction, and each binding may be unbound only once.
 */
package com.nordanex.thor.screens.payment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

/**
 * Wires the card row's views into the binder and clears them again on unbind.
 */
public final class SimpleCreditCardRenderer$ViewBinder_ViewBinding implements Unbinder {
  private SimpleCreditCardRenderer.ViewBinder target;

  public SimpleCreditCardRenderer$ViewBinder_ViewBinding(SimpleCreditCardRenderer.ViewBinder target, View source) {
    this.target = target;

    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'cardNumberText'", TextView.class);
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'defaultText'", TextView.class);
    // rootView uses findRequiredView without a type check, so any View type is accepted; a missing
    // root_view still throws IllegalStateException.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'deleteBtn'", ImageButton.class);
    target.creditCardIssuerLogo = Utils.findRequiredViewAsType(source, R.id.iv_card_logo, "field 'creditCardIssuerLogo'", ImageView.class);
    target.creditCardBackground = Utils.findRequiredViewAsType(source, R.id.iv_card_background, "field 'creditCardBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    SimpleCreditCardRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above instead of nulling the fields
    // twice.
    this.target = null;

    target.cardNumberText = null;
    target.defaultText = null;
    target.rootView = null;
    target.deleteBtn = null;
    target.creditCardIssuerLogo = null;
    target.creditCardBackground = null;
  }
}
