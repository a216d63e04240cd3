/*
 * Binds the filters screen's views to fields of a FiltersController and connects the reset
 * button's click to onBtnResetClicked. The constructor looks up each view by id inside the given
 * source view and fails if any view is missing or has the wrong type. unbind reverses this by
 * clearing every bound field and the click listener, and it may run only once.
 */
package com.nordanex.thor.screens.filters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FiltersController_ViewBinding implements Unbinder {
  private FiltersController target;

  /**
   * Holds the reset button view so that unbind can remove its click listener after the target's
   * field has been cleared.
   */
  private View view7f0800d0;

  public FiltersController_ViewBinding(FiltersController target, View source) {
    this.target = target;

    View view;
    target.minPowerLabelText = Utils.findRequiredViewAsType(source, R.id.tv_min_power_label, "field 'minPowerLabelText'", TextView.class);
    target.currentPower = Utils.findRequiredViewAsType(source, R.id.tv_current_power, "field 'currentPower'", TextView.class);
    target.currentPowerNoLimitations = Utils.findRequiredViewAsType(source, R.id.tv_current_power_no_limitations, "field 'currentPowerNoLimitations'", TextView.class);
    target.plugsTitleText = Utils.findRequiredViewAsType(source, R.id.tv_plugs_title, "field 'plugsTitleText'", TextView.class);
    target.chargersTitleText = Utils.findRequiredViewAsType(source, R.id.tv_chargers_title, "field 'chargersTitleText'", TextView.class);
    target.poiTitleText = Utils.findRequiredViewAsType(source, R.id.tv_poi_title, "field 'poiTitleText'", TextView.class);
    target.filtersList = Utils.findRequiredViewAsType(source, R.id.plug_type_list, "field 'filtersList'", RecyclerView.class);
    target.chargerAttributesList = Utils.findRequiredViewAsType(source, R.id.charger_attributes_list, "field 'chargerAttributesList'", LinearLayout.class);
    target.poiChipGroup = Utils.findRequiredViewAsType(source, R.id.amount_chip_group, "field 'poiChipGroup'", ChipGroup.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    // The button is fetched once as a plain View, so the same reference serves both the typed
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.btn_reset_filters, "field 'btnReset' and method 'onBtnResetClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset_filters, "field 'btnReset'", MaterialButton.class);
    view7f0800d0 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap triggers one
    // reset rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnResetClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FiltersController target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minPowerLabelText = null;
    target.currentPower = null;
    target.currentPowerNoLimitations = null;
    target.plugsTitleText = null;
    target.chargersTitleText = null;
    target.poiTitleText = null;
    target.filtersList = null;
    target.chargerAttributesList = null;
    target.poiChipGroup = null;
    target.seekBar = null;
    target.btnReset = null;

    // Detaching the listener releases the controller that the anonymous listener class captured.
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
  }
}
