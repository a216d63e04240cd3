/*
 * Binds three views of the cards list layout to the controller's fields by ID, and clears them
 * again on unbind.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CardsListController_ViewBinding implements Unbinder {
  private CardsListController target;

  public CardsListController_ViewBinding(CardsListController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not found in source or the view is not of the
    // given class; the field name text is used only in that error message.
    target.cardsList = Utils.findRequiredViewAsType(source, R.id.cards_list, "field 'cardsList'", RecyclerView.class);
    target.addACardFab = Utils.findRequiredViewAsType(source, R.id.fab_add_card, "field 'addACardFab'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CardsListController target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardsList = null;
    target.addACardFab = null;
    target.toolbar = null;
  }
}
