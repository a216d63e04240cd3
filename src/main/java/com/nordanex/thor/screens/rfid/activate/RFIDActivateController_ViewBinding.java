/*
 * Connects an RFIDActivateController's toolbar, two radio buttons and three text views to the
 * views in a given layout, and clears them again on unbind. The binding keeps the controller until
 * unbind so that the clearing can find it.
 */
package com.nordanex.thor.screens.rfid.activate;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ButtonManagingToolbar;

public final class RFIDActivateController_ViewBinding implements Unbinder {
  private RFIDActivateController target;

  public RFIDActivateController_ViewBinding(RFIDActivateController target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // field name only labels that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ButtonManagingToolbar.class);
    target.activateThirdPartyRadio = Utils.findRequiredViewAsType(source, R.id.rb_activate_third_party, "field 'activateThirdPartyRadio'", RadioButton.class);
    target.activateFirstPartyRadio = Utils.findRequiredViewAsType(source, R.id.rb_activate_first_party, "field 'activateFirstPartyRadio'", RadioButton.class);
    target.thirdPartyDescText = Utils.findRequiredViewAsType(source, R.id.tv_third_party_desc, "field 'thirdPartyDescText'", TextView.class);
    target.thirdPartyLinkText = Utils.findRequiredViewAsType(source, R.id.tv_third_party_link, "field 'thirdPartyLinkText'", TextView.class);
    target.firstPartyDescText = Utils.findRequiredViewAsType(source, R.id.tv_first_party_desc, "field 'firstPartyDescText'", TextView.class);
  }

  @Override
  public void unbind() {
    RFIDActivateController target = this.target;
    // A second unbind throws here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.activateThirdPartyRadio = null;
    target.activateFirstPartyRadio = null;
    target.thirdPartyDescText = null;
    target.thirdPartyLinkText = null;
    target.firstPartyDescText = null;
  }
}
