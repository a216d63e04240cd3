/*
 * Looks up the nineteen views of the charging-limits layout in a given root view and stores them
 * in the controller's fields, then clears them all on unbind. The constructor needs an inflated
 * layout that contains every listed id. unbind may run only once per binding, after which the
 * controller holds none of these views.
 */
package com.nordanex.thor.screens.charging.limits;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.TitleSummarySwitch;
import com.google.android.material.button.MaterialButton;

public final class ChargingLimitsController_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses it to detect a second call.
   */
  private ChargingLimitsController target;

  @UiThread
  public ChargingLimitsController_ViewBinding(ChargingLimitsController target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // of another class. A failure part way leaves the fields already assigned set.
    target.energySwitch = Utils.findRequiredViewAsType(source, R.id.tss_limit_energy, "field 'energySwitch'", TitleSummarySwitch.class);
    target.energySeek = Utils.findRequiredViewAsType(source, R.id.seek_bar_energy, "field 'energySeek'", SeekBar.class);
    target.energyLimitLabelText = Utils.findRequiredViewAsType(source, R.id.tv_energy_limit_label, "field 'energyLimitLabelText'", TextView.class);
    target.energyLimitValueText = Utils.findRequiredViewAsType(source, R.id.tv_energy_limit_value, "field 'energyLimitValueText'", TextView.class);
    target.energyGroup = Utils.findRequiredViewAsType(source, R.id.group_energy, "field 'energyGroup'", Group.class);
    // Groups are ConstraintLayout helpers, so these fields are meant for showing or hiding several
    // views together rather than for drawing.
    target.rangeAddedGroup = Utils.findRequiredViewAsType(source, R.id.group_range_added, "field 'rangeAddedGroup'", Group.class);
    target.energyLimitMinValue = Utils.findRequiredViewAsType(source, R.id.tv_energy_min, "field 'energyLimitMinValue'", TextView.class);
    target.energyLimitMaxValue = Utils.findRequiredViewAsType(source, R.id.tv_energy_max, "field 'energyLimitMaxValue'", TextView.class);
    target.rangeAddedLabelText = Utils.findRequiredViewAsType(source, R.id.tv_range_added_label, "field 'rangeAddedLabelText'", TextView.class);
    target.rangeAddedValueText = Utils.findRequiredViewAsType(source, R.id.tv_range_added_value, "field 'rangeAddedValueText'", TextView.class);
    target.timeGroup = Utils.findRequiredViewAsType(source, R.id.group_time, "field 'timeGroup'", Group.class);
    target.timeSwitch = Utils.findRequiredViewAsType(source, R.id.tss_limit_time, "field 'timeSwitch'", TitleSummarySwitch.class);
    target.timeLimitLabelText = Utils.findRequiredViewAsType(source, R.id.tv_limit_time_label, "field 'timeLimitLabelText'", TextView.class);
    target.timeLimitValueText = Utils.findRequiredViewAsType(source, R.id.tv_limit_time_value, "field 'timeLimitValueText'", TextView.class);
    target.editTimeLimitButton = Utils.findRequiredViewAsType(source, R.id.ib_limit_time_edit, "field 'editTimeLimitButton'", ImageButton.class);
    target.finishAtEightySwitch = Utils.findRequiredViewAsType(source, R.id.tss_finish_at_80, "field 'finishAtEightySwitch'", TitleSummarySwitch.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'continueButton'", MaterialButton.class);
    target.explanationText = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'explanationText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingLimitsController target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails fast, even if the clearing below were
    // interrupted.
    this.target = null;

    // Every field set in the constructor is nulled here. A view field added there must also be
    // cleared here, or it outlives the view.
    target.energySwitch = null;
    target.energySeek = null;
    target.energyLimitLabelText = null;
    target.energyLimitValueText = null;
    target.energyGroup = null;
    target.rangeAddedGroup = null;
    target.energyLimitMinValue = null;
    target.energyLimitMaxValue = null;
    target.rangeAddedLabelText = null;
    target.rangeAddedValueText = null;
    target.timeGroup = null;
    target.timeSwitch = null;
    target.timeLimitLabelText = null;
    target.timeLimitValueText = null;
    target.editTimeLimitButton = null;
    target.finishAtEightySwitch = null;
    target.continueButton = null;
    target.explanationText = null;
    target.toolbar = null;
  }
}
