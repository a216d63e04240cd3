/*
 * Binds the add-card layout's toolbar, name, last-name, card-number, expiry-date and CCV inputs,
 * two buttons and the loading view to an AddCardController's fields. The two buttons are wired to
 * onAddCard and onScanCard. The constructor does all the lookups against the source view. unbind
 * clears every field and both listeners, and it may run only once.
 */
package com.nordanex.thor.screens.payment.add_card;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddCardController_ViewBinding implements Unbinder {
  private AddCardController target;

  private View addCardButtonView;

  private View scanCardButtonView;

  public AddCardController_ViewBinding(final AddCardController target, View source) {
    this.target = target;

    // One local is reused for both buttons, so each button view is saved to its own field before
    // view is reassigned. unbind needs both.
    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // text names the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ccvTil = Utils.findRequiredViewAsType(source, R.id.til_ccv, "field 'ccvTil'", TextInputLayout.class);
    target.nameTil = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'nameTil'", TextInputLayout.class);
    target.ccvText = Utils.findRequiredViewAsType(source, R.id.tv_ccv, "field 'ccvText'", TextInputEditText.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameText'", TextInputEditText.class);
    // The button is looked up as a plain View first, so the same object can be cast for the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'addCardBtn' and method 'onAddCard'");
    target.addCardBtn = Utils.castView(view, R.id.btn_add_card, "field 'addCardBtn'", MaterialButton.class);
    addCardButtonView = view;
    // Debouncing drops a tap that follows one just handled, so a quick double tap calls onAddCard
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_card, "field 'scanCardBtn' and method 'onScanCard'");
    target.scanCardBtn = Utils.castView(view, R.id.btn_scan_card, "field 'scanCardBtn'", MaterialButton.class);
    scanCardButtonView = view;
    // Has its own debouncing listener, so taps on this button call only onScanCard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScanCard();
      }
    });
    target.lastnameTil = Utils.findRequiredViewAsType(source, R.id.til_last_name, "field 'lastnameTil'", TextInputLayout.class);
    target.lastnameText = Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'lastnameText'", TextInputEditText.class);
    target.cardNumberTil = Utils.findRequiredViewAsType(source, R.id.til_card_number, "field 'cardNumberTil'", TextInputLayout.class);
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'cardNumberText'", TextInputEditText.class);
    target.expiryDateText = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'expiryDateText'", TextInputEditText.class);
    target.expiryDateTil = Utils.findRequiredViewAsType(source, R.id.til_expiry_date, "field 'expiryDateTil'", TextInputLayout.class);
    // No type is checked here, because the field is a plain View.
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
  }

  @Override
  public void unbind() {
    AddCardController target = this.target;
    // target is nulled right after this check, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ccvTil = null;
    target.nameTil = null;
    target.ccvText = null;
    target.nameText = null;
    target.addCardBtn = null;
    target.scanCardBtn = null;
    target.lastnameTil = null;
    target.lastnameText = null;
    target.cardNumberTil = null;
    target.cardNumberText = null;
    target.expiryDateText = null;
    target.expiryDateTil = null;
    target.progressView = null;

    // The listeners are removed through the saved views, because the target's button fields are
    // already null by this point.
    addCardButtonView.setOnClickListener(null);
    addCardButtonView = null;
    scanCardButtonView.setOnClickListener(null);
    scanCardButtonView = null;
  }
}
