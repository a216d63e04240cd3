/*
 * Looks up an RFIDEditController's action button, title, number, issue date, toolbar and
 * expired-message views in a given layout and assigns them to its fields, then nulls those fields
 * on unbind.
 */
package com.nordanex.thor.screens.rfid.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class RFIDEditController_ViewBinding implements Unbinder {
  private RFIDEditController target;

  public RFIDEditController_ViewBinding(RFIDEditController target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw; the quoted name only labels
    // that error.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'actionButton'", MaterialButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.tv_title, "field 'titleText'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberText'", TextView.class);
    target.issuedText = Utils.findRequiredViewAsType(source, R.id.tv_date_issued, "field 'issuedText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.expiredMessageText = Utils.findRequiredViewAsType(source, R.id.tv_expired_message, "field 'expiredMessageText'", TextView.class);
  }

  @Override
  public void unbind() {
    RFIDEditController target = this.target;
    // Nulling target before the fields makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.titleText = null;
    target.numberText = null;
    target.issuedText = null;
    target.toolbar = null;
    target.expiredMessageText = null;
  }
}
