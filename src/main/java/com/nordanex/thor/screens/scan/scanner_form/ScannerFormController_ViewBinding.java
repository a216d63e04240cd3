/*
 * Connects ScannerFormController's input layout, edit text and action button fields to the views
 * with the ids til_scan_value, tiet_scan_value and btn_action inside a given root view. The
 * binding happens at construction, and unbind clears the fields again.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScannerFormController_ViewBinding implements Unbinder {
  private ScannerFormController target;

  public ScannerFormController_ViewBinding(ScannerFormController target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type. The quoted field name
    // is used in that error.
    target.scanValueTil = Utils.findRequiredViewAsType(source, R.id.til_scan_value, "field 'scanValueTil'", TextInputLayout.class);
    target.scanValueTiet = Utils.findRequiredViewAsType(source, R.id.tiet_scan_value, "field 'scanValueTiet'", TextInputEditText.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'actionButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    ScannerFormController target = this.target;
    // Because target is nulled just below, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the controller's references to the views, so it no longer keeps a
    // discarded view tree reachable.
    target.scanValueTil = null;
    target.scanValueTiet = null;
    target.actionButton = null;
  }
}
