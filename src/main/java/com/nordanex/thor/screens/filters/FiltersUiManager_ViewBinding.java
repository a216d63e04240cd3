/*
 * Binds the toolbar in the given source view to the toolbar field of FiltersUiManager and fails if
 * that view is absent or not a Toolbar. unbind clears the field once and throws on a second call.
 */
package com.nordanex.thor.screens.filters;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class FiltersUiManager_ViewBinding implements Unbinder {
  private FiltersUiManager target;

  public FiltersUiManager_ViewBinding(FiltersUiManager target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FiltersUiManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
