/*
 * Binds the location bottom sheet view and its arrow image into a LocationDetailsBottomUiManager
 * and routes clicks on the sheet to onBottomSheetClicked.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class LocationDetailsBottomUiManager_ViewBinding implements Unbinder {
  private LocationDetailsBottomUiManager target;

  /**
   * Kept separately from target so that unbind can still reach the sheet view to detach its click
   * listener.
   */
  private View bottomSheetView;

  public LocationDetailsBottomUiManager_ViewBinding(
      final LocationDetailsBottomUiManager target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.location_bottom_sheet, "field 'bottomSheet' and method 'onBottomSheetClicked'");
    target.bottomSheet = view;
    bottomSheetView = view;
    // The debouncing listener ignores rapid repeat clicks, so onBottomSheetClicked does not fire
    // several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomSheetClicked();
      }
    });
    target.locationDetailsDraggableImage = Utils.findRequiredViewAsType(source, R.id.iv_location_details_arrow, "field 'locationDetailsDraggableImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationDetailsBottomUiManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheet = null;
    target.locationDetailsDraggableImage = null;

    // Removing the listener drops the anonymous class's reference to the manager, which would
    // otherwise stay reachable from the view.
    bottomSheetView.setOnClickListener(null);
    bottomSheetView = null;
  }
}
