/*
 * Binds one connector-type row. The parent view, icon, enable switch and availability text are
 * found by id and stored in the row's ViewBinder. Each checked change of the switch goes to
 * toggleConnectorType with the button and its new state. unbind() clears the fields and the
 * listener, and it can run only once.
 */
package com.nordanex.thor.screens.filters;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class ConnectorTypeRenderer$ViewBinder_ViewBinding implements Unbinder {
  private ConnectorTypeRenderer.ViewBinder target;

  /**
   * Holds the switch so that unbind() can detach its listener after the field is nulled.
   */
  private View view1;

  public ConnectorTypeRenderer$ViewBinder_ViewBinding(ConnectorTypeRenderer.ViewBinder target, View source) {
    this.target = target;
    View view;
    target.parentView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.parent_view, "field 'parentView'", View.class);
    target.connectorImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_connector_icon, "field 'connectorImage'", ImageView.class);
    // Found once as a plain View so one lookup serves both the field and the listener. The cast to
    // CompoundButton below holds because Switch extends it.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.sw_connector_enabled, "field 'connectorEnabledSwitch' and method 'toggleConnectorType'");
    target.connectorEnabledSwitch = Utils.castView(view, com.nordanex.thor.R.id.sw_connector_enabled, "field 'connectorEnabledSwitch'", Switch.class);
    target.availabilityConditionText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_availability_condition, "field 'availabilityConditionText'", TextView.class);
    view1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Runs on every change of checked state, including changes made from code through
        // setChecked, not only on taps.
        target.toggleConnectorType(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectorTypeRenderer.ViewBinder target = this.target;
    // target is nulled right after this check, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.connectorImage = null;
    target.connectorEnabledSwitch = null;
    target.availabilityConditionText = null;

    ((CompoundButton) view1).setOnCheckedChangeListener(null);
    view1 = null;
  }
}
