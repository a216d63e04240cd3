/*
 * Binds nine views from an inflated layout into a PoiDetailsController's fields, and clears them
 * again. The constructor looks up each view by resource ID with ButterKnife's
 * findRequiredViewAsType, which throws if the view is missing or has the wrong type, so the layout
 * must contain all nine IDs. unbind can succeed only once per binding; it nulls every bound field
 * so the controller stops holding the views.
 */
package com.nordanex.thor.screens.poi_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PoiDetailsController_ViewBinding implements Unbinder {
  private PoiDetailsController target;

  public PoiDetailsController_ViewBinding(PoiDetailsController target, View source) {
    this.target = target;

    target.poiImage = Utils.findRequiredViewAsType(source, R.id.iv_poi, "field 'poiImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressText'", TextView.class);
    target.visitButton = Utils.findRequiredViewAsType(source, R.id.btn_visit, "field 'visitButton'", MaterialButton.class);
    target.firstLabeledText = Utils.findRequiredViewAsType(source, R.id.ltv_first, "field 'firstLabeledText'", LabeledTextView.class);
    target.secondLabeledText = Utils.findRequiredViewAsType(source, R.id.ltv_second, "field 'secondLabeledText'", LabeledTextView.class);
    // The ID ltv_third feeds workinghoursLabeledText, so renaming either the ID or the field must
    // keep this pairing.
    target.workinghoursLabeledText = Utils.findRequiredViewAsType(source, R.id.ltv_third, "field 'workinghoursLabeledText'", LabeledTextView.class);
    target.navigateFab = Utils.findRequiredViewAsType(source, R.id.fab_navigate, "field 'navigateFab'", FloatingActionButton.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    PoiDetailsController target = this.target;
    // The first unbind sets target to null, so a repeat call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding keeps no reference to the controller
    // afterwards.
    this.target = null;

    target.poiImage = null;
    target.nameText = null;
    target.addressText = null;
    target.visitButton = null;
    target.firstLabeledText = null;
    target.secondLabeledText = null;
    target.workinghoursLabeledText = null;
    target.navigateFab = null;
    target.descriptionText = null;
  }
}
