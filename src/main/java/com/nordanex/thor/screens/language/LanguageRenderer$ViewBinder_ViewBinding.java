/*
 * Connects LanguageRenderer.ViewBinder to its row's TextView and nulls it again on unbind; the
 * constructor needs an inflated row containing a text1 TextView.
 */
package com.nordanex.thor.screens.language;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class LanguageRenderer$ViewBinder_ViewBinding implements Unbinder {
  private LanguageRenderer.ViewBinder target;

  public LanguageRenderer$ViewBinder_ViewBinding(LanguageRenderer.ViewBinder target, View source) {
    this.target = target;
    target.text = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.text1, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind fails at the null check with
    // IllegalStateException.
    this.target = null;

    target.text = null;
  }
}
