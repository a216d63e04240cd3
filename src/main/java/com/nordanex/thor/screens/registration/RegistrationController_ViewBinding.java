/*
 * Binds RegistrationController's view fields to views looked up by id under the given source view,
 * and clears them again on unbind. The constructor throws if a required view is missing or has the
 * wrong widget type.
 */
package com.nordanex.thor.screens.registration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class RegistrationController_ViewBinding implements Unbinder {
  private RegistrationController target;

  public RegistrationController_ViewBinding(RegistrationController target, View source) {
    this.target = target;

    // progressView is taken as a plain View with no type check, unlike the five other fields,
    // which are cast to their declared widget classes.
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.formScrollView = Utils.findRequiredViewAsType(source, R.id.view_registration_form, "field 'formScrollView'", ScrollView.class);
    target.formLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_form_root, "field 'formLayoutRoot'", LinearLayout.class);
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.layout_form, "field 'formLayout'", LinearLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RegistrationController target = this.target;
    // unbind works only once: the first call sets target to null, so a second call throws here
    // instead of touching the controller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.formScrollView = null;
    target.formLayoutRoot = null;
    target.formLayout = null;
    target.errorText = null;
    target.toolbar = null;
  }
}
