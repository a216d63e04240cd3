/*
 * Binds the views of a PasswordResetController's layout to its fields with ButterKnife lookups and
 * wires the send-email button to onSendEmailClicked. The constructor does every lookup against the
 * source view. unbind clears the fields and the click listener, and it may run only once per
 * binding.
 */
package com.nordanex.thor.screens.password_reset;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordResetController_ViewBinding implements Unbinder {
  private PasswordResetController target;

  private View sendEmailButtonView;

  public PasswordResetController_ViewBinding(final PasswordResetController target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has another type.
    // The quoted text names the field in that error.
    target.introductionText = Utils.findRequiredViewAsType(source, R.id.tv_enter_email, "field 'introductionText'", TextView.class);
    target.emailTil = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'emailTil'", TextInputLayout.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_email, "field 'sendEmailButton' and method 'onSendEmailClicked'");
    target.sendEmailButton = Utils.castView(view, R.id.btn_send_email, "field 'sendEmailButton'", MaterialButton.class);
    // The raw button view is kept so unbind can remove its listener after the target's fields are
    // cleared.
    sendEmailButtonView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so
    // fast repeated taps call onSendEmailClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendEmailClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progessView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progessView'");
  }

  @Override
  public void unbind() {
    PasswordResetController target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introductionText = null;
    target.emailTil = null;
    target.emailText = null;
    target.sendEmailButton = null;
    target.toolbar = null;
    target.progessView = null;

    sendEmailButtonView.setOnClickListener(null);
    sendEmailButtonView = null;
  }
}
