/*
 * Connects MapController's view fields to views found by id inside a source view and wires three
 * of those views to controller click methods, then reverses all of it in unbind. Each lookup is
 * required, so a layout without one of these ids fails in the constructor with a message naming
 * the field. Clicks go through DebouncingOnClickListener, which drops repeat clicks that arrive in
 * quick succession. unbind may succeed only once per binding.
 */
package com.nordanex.thor.screens.home.map;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MapController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind call is detected.
   */
  private MapController target;

  /**
   * Click views are kept here as well as in the target's fields so that unbind can still remove
   * their listeners after it has nulled the target's fields.
   */
  private View bottomSheetClickView;

  private View navigateClickView;

  private View mapTypeClickView;

  public MapController_ViewBinding(final MapController target, View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.locationNameText = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'locationNameText'", TextView.class);
    target.locationAddressText = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'locationAddressText'", TextView.class);
    target.locationStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'locationStatusText'", TextView.class);
    target.locationDistanceText = Utils.findRequiredViewAsType(source, R.id.tv_location_distance, "field 'locationDistanceText'", TextView.class);
    // A single lookup serves both the bottomSheet field and its click handler, and the description
    // string names both so a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.map_bottom_sheet, "field 'bottomSheet' and method 'onBottomSheetClicked'");
    target.bottomSheet = view;
    bottomSheetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomSheetClicked();
      }
    });
    target.mapSheetProgressView = Utils.findRequiredView(source, R.id.map_sheet_progress_indicator, "field 'mapSheetProgressView'");
    view = Utils.findRequiredView(source, R.id.fab_open_location_details, "field 'fabOpenLocationDetails' and method 'onNavigateClicked'");
    // castView checks the found view's type, so a layout that puts a different widget under this
    // id fails here rather than at first use.
    target.fabOpenLocationDetails = Utils.castView(view, R.id.fab_open_location_details, "field 'fabOpenLocationDetails'", FloatingActionButton.class);
    navigateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_map_type_button, "field 'changeMapTypeButton' and method 'onMapTypeClicked'");
    target.changeMapTypeButton = Utils.castView(view, R.id.change_map_type_button, "field 'changeMapTypeButton'", ImageButton.class);
    mapTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapTypeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapController target = this.target;
    // Reaching this with a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.locationNameText = null;
    target.locationAddressText = null;
    target.locationStatusText = null;
    target.locationDistanceText = null;
    target.bottomSheet = null;
    target.mapSheetProgressView = null;
    target.fabOpenLocationDetails = null;
    target.changeMapTypeButton = null;

    // Listeners are removed because each anonymous listener captures the controller; leaving them
    // would keep it reachable from the views.
    bottomSheetClickView.setOnClickListener(null);
    bottomSheetClickView = null;
    navigateClickView.setOnClickListener(null);
    navigateClickView = null;
    mapTypeClickView.setOnClickListener(null);
    mapTypeClickView = null;
  }
}
