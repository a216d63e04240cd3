/*
 * Connects a LoginController to its inflated layout. The constructor looks up each required view,
 * stores it in the controller's fields, and attaches debounced click handlers to five buttons,
 * which this class also keeps. unbind reverses both steps by nulling the controller's view fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.nordanex.thor.screens.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginController_ViewBinding implements Unbinder {
  private LoginController target;

  /**
   * The view7f0800… fields keep each clickable view, so that unbind can still remove its listener
   * after the controller's own fields have been cleared.
   */
  private View view7f0800d1;

  private View view7f0800c3;

  private View view7f0800c5;

  private View view7f0800ce;

  private View view7f0800ba;

  public LoginController_ViewBinding(final LoginController target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing or the view has another type, with the
    // quoted field named in the message. A layout without any of these views therefore fails here
    // rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'emailText'", TextInputEditText.class);
    target.emailTil = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'emailTil'", TextInputLayout.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'passwordText'", TextInputEditText.class);
    target.passwordTil = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'passwordTil'", TextInputLayout.class);
    target.loginButton = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.btn_login, "field 'loginButton'", Button.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
    // Clickable views are found once and reused. castView checks the type for the field, the same
    // view is kept for unbind, and only then is the listener attached.
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'resetPasswordButton' and method 'onResetPwClicked'");
    target.resetPasswordButton = Utils.castView(view, R.id.btn_reset_password, "field 'resetPasswordButton'", Button.class);
    view7f0800d1 = view;
    // A debounced listener drops further taps until the current one has been handled. The
    // anonymous class captures target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetPwClicked();
      }
    });
    target.forgotPasswordText = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'forgotPasswordText'", TextView.class);
    // rootLayout is typed only as View, so no type check is made for it.
    target.rootLayout = Utils.findRequiredView(source, R.id.linearLayout, "field 'rootLayout'");
    view = Utils.findRequiredView(source, R.id.btn_facebook, "field 'facebookButton' and method 'onFacebookClicked'");
    target.facebookButton = Utils.castView(view, R.id.btn_facebook, "field 'facebookButton'", MaterialButton.class);
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_google, "field 'googleButton' and method 'onGoogleClicked'");
    target.googleButton = Utils.castView(view, R.id.btn_google, "field 'googleButton'", MaterialButton.class);
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoogleClicked();
      }
    });
    // Same find, cast, keep and listen sequence as the reset-password button. registerButton, like
    // loginButton, takes its id from a different, fully qualified R class.
    view = Utils.findRequiredView(source, hr.petrol.onecharge.R.id.btn_register, "field 'registerButton' and method 'onRegisterClicked'");
    target.registerButton = Utils.castView(view, hr.petrol.onecharge.R.id.btn_register, "field 'registerButton'", MaterialButton.class);
    view7f0800ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_custom_federation, "field 'customFederationButton' and method 'onCustomFederationClicked'");
    target.customFederationButton = Utils.castView(view, R.id.btn_custom_federation, "field 'customFederationButton'", MaterialButton.class);
    view7f0800ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCustomFederationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local and the field is nulled before anything else, so a repeated call
    // throws instead of clearing twice.
    this.target = null;

    target.toolbar = null;
    target.emailText = null;
    target.emailTil = null;
    target.passwordText = null;
    target.passwordTil = null;
    target.loginButton = null;
    target.loadingView = null;
    target.resetPasswordButton = null;
    target.forgotPasswordText = null;
    target.rootLayout = null;
    target.facebookButton = null;
    target.googleButton = null;
    target.registerButton = null;
    target.customFederationButton = null;

    // Removing each listener drops its captured reference to the controller, and the kept view is
    // then released as well.
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
  }
}
