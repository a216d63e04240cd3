/*
 * Binds ContactController's view fields to a layout and routes the support button's click to
 * onSupportClicked. The constructor looks up each view by id and fails fast if a view is absent or
 * of the wrong type. unbind, allowed once, clears the fields and the listener so the views and the
 * controller stop referencing each other.
 */
package com.nordanex.thor.screens.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class ContactController_ViewBinding implements Unbinder {
  private ContactController target;

  /**
   * Kept only so unbind can remove the support button's listener.
   */
  private View viewIdView;

  public ContactController_ViewBinding(final ContactController target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.phoneImage = Utils.findRequiredViewAsType(source, R.id.iv_icon_phone, "field 'phoneImage'", ImageView.class);
    target.messageText = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.tv_message, "field 'messageText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'phoneText'", TextView.class);
    target.emailImage = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'emailImage'", ImageView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'emailText'", TextView.class);
    // Fetched as a plain View so the same reference can be cast for the field and kept for the
    // listener; the description text appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_support, "field 'supportBtn' and method 'onSupportClicked'");
    target.supportBtn = Utils.castView(view, R.id.btn_support, "field 'supportBtn'", MaterialButton.class);
    viewIdView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onSupportClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactController target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.phoneImage = null;
    target.messageText = null;
    target.phoneText = null;
    target.emailImage = null;
    target.emailText = null;
    target.supportBtn = null;

    viewIdView.setOnClickListener(null);
    viewIdView = null;
  }
}
