/*
 * Binds the search screen's views to a PlaceSearchController and wires the clear button to
 * clearQuery, then undoes both in unbind. The constructor looks up each view by id in the given
 * source view. unbind may be called only once and releases every reference it set.
 */
package com.nordanex.thor.screens.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PlaceSearchController_ViewBinding implements Unbinder {
  private PlaceSearchController target;

  /**
   * Keeps the clear button so that unbind can detach its click listener.
   */
  private View view7f0800b7;

  public PlaceSearchController_ViewBinding(final PlaceSearchController target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source. The quoted text names the field in
    // that error message.
    target.root = Utils.findRequiredView(source, R.id.search_root, "field 'root'");
    target.placesList = Utils.findRequiredViewAsType(source, R.id.places_list, "field 'placesList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'progressBar'", ProgressBar.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchText'", EditText.class);
    view7f0800b7 = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearQuery'");
    // The debouncing listener drops a click that comes right after another, so rapid taps run
    // clearQuery once.
    view7f0800b7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearQuery();
      }
    });
  }

  @Override
  public void unbind() {
    PlaceSearchController target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so any further unbind call
    // fails at the check above.
    this.target = null;

    target.root = null;
    target.placesList = null;
    target.progressBar = null;
    target.searchText = null;

    // Removing the listener stops the button's anonymous listener from keeping the controller
    // reachable.
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
  }
}
