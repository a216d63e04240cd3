/*
 * Looks up the start-charging controller's views in an inflated layout, stores them in the
 * controller's fields and attaches debounced click handlers to the support and continue buttons.
 * Each lookup throws if its id is missing or the view has the wrong type, and the error names the
 * field. unbind undoes this: it nulls every field, detaches both click listeners and marks the
 * binding as used, so a second call throws.
 */
package com.nordanex.thor.screens.charging.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hr.petrol.onecharge.R;

/**
 * Binds the controller's views and click handlers. Ids come from both com.nordanex.thor.R and
 * hr.petrol.onecharge.R, so the layout must carry ids from both.
 */
public final class StartChargingController_ViewBinding implements Unbinder {
  private StartChargingController target;

  /**
   * Kept so that unbind can detach the support button's listener after the controller's field has
   * been nulled.
   */
  private View supportView;

  private View continueView;

  public StartChargingController_ViewBinding(StartChargingController target, View source) {
    this.target = target;

    View view;
    // Only root is looked up through the hr.petrol.onecharge resource class; the other views use
    // com.nordanex.thor ids.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.toolbar = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.infoText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_info, "field 'infoText'", TextView.class);
    // Fetched as a plain View first so the same object can be cast into the field and also given
    // the click listener; the description names both uses, so an error for a missing id reports
    // each of them.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_support, "field 'supportBtn' and method 'onSupportClicked'");
    target.supportBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_support, "field 'supportBtn'", MaterialButton.class);
    supportView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so a quick double tap calls onSupportClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSupportClicked();
      }
    });
    target.actionBtn = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.btn_action, "field 'actionBtn'", MaterialButton.class);
    target.loadingView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.loading_indicator, "field 'loadingView'", ProgressBar.class);
    target.poiImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_poi, "field 'poiImage'", ImageView.class);
    target.poiGroup = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.group_poi, "field 'poiGroup'", Group.class);
    target.poiDescText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_poi_desc, "field 'poiDescText'", TextView.class);
    target.poiTitleText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_poi_title, "field 'poiTitleText'", TextView.class);
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_continue, "field 'continueButton' and method 'onContinueClicked'");
    target.continueButton = Utils.castView(view, com.nordanex.thor.R.id.btn_continue, "field 'continueButton'", MaterialButton.class);
    continueView = view;
    // Same pattern as the support button: the view is kept for unbind, and the debounced listener
    // forwards to onContinueClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueClicked();
      }
    });
    target.visitPageFab = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.fab_poi_visit_page, "field 'visitPageFab'", FloatingActionButton.class);
    // The bottom sheet UI manager's binding looks up this same group id as well; each binding
    // searches its own source view.
    target.startChargingGroup = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.group_start_charging, "field 'startChargingGroup'", Group.class);
  }

  @Override
  public void unbind() {
    StartChargingController target = this.target;
    // Without this check a second call would reach supportView.setOnClickListener after
    // supportView had already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.toolbar = null;
    target.infoText = null;
    target.supportBtn = null;
    target.actionBtn = null;
    target.loadingView = null;
    target.poiImage = null;
    target.poiGroup = null;
    target.poiDescText = null;
    target.poiTitleText = null;
    target.continueButton = null;
    target.visitPageFab = null;
    target.startChargingGroup = null;

    // The listeners are removed along with the references because each anonymous listener holds
    // the controller and would keep it reachable from the views.
    supportView.setOnClickListener(null);
    supportView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
