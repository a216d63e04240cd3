/*
 * Connects RecyclerImageRenderer.ViewBinder to the row's ImageView and nulls it again on unbind;
 * the row must be inflated and contain an iv ImageView before construction.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class RecyclerImageRenderer$ViewBinder_ViewBinding implements Unbinder {
  private RecyclerImageRenderer.ViewBinder target;

  public RecyclerImageRenderer$ViewBinder_ViewBinding(RecyclerImageRenderer.ViewBinder target, View source) {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecyclerImageRenderer.ViewBinder target = this.target;
    // Clearing target first makes a second unbind call fail at the null check with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
