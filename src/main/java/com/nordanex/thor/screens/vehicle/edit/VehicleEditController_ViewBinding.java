/*
 * Binds the views of the vehicle edit layout to fields of a VehicleEditController and connects its
 * save and remove buttons to the controller's click handlers. The constructor looks up each view
 * in the given source by id and fails at once if one is absent or of the wrong type. It keeps both
 * button views so their listeners can be removed later. unbind reverses this: it nulls every bound
 * field, clears both listeners and drops the controller. It can run only once per binding.
 */
package com.nordanex.thor.screens.vehicle.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ButtonManagingToolbar;
import com.nordanex.thor.views.ExtendedTextInputEditText;
import com.nordanex.thor.views.MaterialSpinner;
import com.nordanex.thor.views.TitleSummarySwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class VehicleEditController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VehicleEditController target;

  /**
   * Holds the save button view so unbind can clear its listener after the controller's field has
   * been nulled.
   */
  private View view7f0800d3;

  /**
   * Holds the remove button view for the same reason as the save button field.
   */
  private View view7f0800cf;

  /**
   * The target parameter is final because the two anonymous click listeners below capture it.
   */
  public VehicleEditController_ViewBinding(final VehicleEditController target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description in its message if the id is missing
    // from source or the view is not of the given class.
    target.rangeTil = Utils.findRequiredViewAsType(source, R.id.til_range, "field 'rangeTil'", TextInputLayout.class);
    target.capacityTil = Utils.findRequiredViewAsType(source, R.id.til_capacity, "field 'capacityTil'", TextInputLayout.class);
    target.maxPowerAcTil = Utils.findRequiredViewAsType(source, R.id.til_max_power_ac, "field 'maxPowerAcTil'", TextInputLayout.class);
    target.maxPowerDcTil = Utils.findRequiredViewAsType(source, R.id.til_max_power_dc, "field 'maxPowerDcTil'", TextInputLayout.class);
    target.rangeText = Utils.findRequiredViewAsType(source, R.id.et_range, "field 'rangeText'", ExtendedTextInputEditText.class);
    target.capacityText = Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'capacityText'", ExtendedTextInputEditText.class);
    target.maxPowerAcText = Utils.findRequiredViewAsType(source, R.id.et_max_power_ac, "field 'maxPowerAcText'", ExtendedTextInputEditText.class);
    target.maxPowerDcText = Utils.findRequiredViewAsType(source, R.id.et_max_power_dc, "field 'maxPowerDcText'", ExtendedTextInputEditText.class);
    // The field modelSpinner is bound to the view with id spinner_year.
    target.modelSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'modelSpinner'", MaterialSpinner.class);
    target.vehicleModelText = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_model, "field 'vehicleModelText'", TextView.class);
    target.acPlugTypeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_plug_type_ac, "field 'acPlugTypeSpinner'", MaterialSpinner.class);
    target.dcPlugTypeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_plug_type_dc, "field 'dcPlugTypeSpinner'", MaterialSpinner.class);
    target.acEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.sw_ac_connector_enabled, "field 'acEnabledSwitch'", TitleSummarySwitch.class);
    target.dcEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.sw_dc_connector_enabled, "field 'dcEnabledSwitch'", TitleSummarySwitch.class);
    // The save button is looked up once as a plain View so the same object can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'saveButton' and method 'onSaveClicked'");
    target.saveButton = Utils.castView(view, R.id.btn_save, "field 'saveButton'", MaterialButton.class);
    view7f0800d3 = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // released, so one double tap does not call onSaveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClicked(clicked);
      }
    });
    // This id comes from the hr.petrol.onecharge R class, not from com.nordanex.thor.R like the other
    // views.
    view = Utils.findRequiredView(source, hr.petrol.onecharge.R.id.btn_remove, "field 'deleteButton' and method 'onDeleteClicked'");
    target.deleteButton = Utils.castView(view, hr.petrol.onecharge.R.id.btn_remove, "field 'deleteButton'", MaterialButton.class);
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ButtonManagingToolbar.class);
    // progressView is bound without a type check, so any View with this id is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
  }

  /**
   * Nulls every field the constructor set, so the controller no longer holds its views once this
   * returns.
   */
  @Override
  public void unbind() {
    VehicleEditController target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rangeTil = null;
    target.capacityTil = null;
    target.maxPowerAcTil = null;
    target.maxPowerDcTil = null;
    target.rangeText = null;
    target.capacityText = null;
    target.maxPowerAcText = null;
    target.maxPowerDcText = null;
    target.modelSpinner = null;
    target.vehicleModelText = null;
    target.acPlugTypeSpinner = null;
    target.dcPlugTypeSpinner = null;
    target.acEnabledSwitch = null;
    target.dcEnabledSwitch = null;
    target.saveButton = null;
    target.deleteButton = null;
    target.toolbar = null;
    target.progressView = null;

    // The listeners are cleared on the stored views because the controller's button fields were
    // already nulled above.
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
