/*
 * Binds the toolbar and the search EditText to a SearchUiManager, and unbind clears both
 * references. unbind may run only once.
 */
package com.nordanex.thor.screens.search;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class SearchUiManager_ViewBinding implements Unbinder {
  private SearchUiManager target;

  public SearchUiManager_ViewBinding(SearchUiManager target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This uses the same et_search id as the controller's binding. The manager and the controller
    // each keep their own reference to the field.
    target.searchText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchText'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchUiManager target = this.target;
    // Calling unbind again throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchText = null;
  }
}
