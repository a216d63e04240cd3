/*
 * Connects the create-booking controller to its inflated layout. It looks up seven views, stores
 * them in the controller's fields, and attaches debounced click listeners that forward taps on the
 * book button and the from and to icons to the controller's handlers. The three clickable views
 * are also kept in private fields so unbind can detach their listeners. After that, unbind nulls
 * the controller's view fields, and a second unbind throws.
 */
package com.nordanex.thor.screens.booking.create;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import hr.petrol.onecharge.R;

public final class CreateBookingController_ViewBinding implements Unbinder {
  private CreateBookingController target;

  private View view7f0800b3;

  private View view7f0801e0;

  private View view7f0801f2;

  public CreateBookingController_ViewBinding(CreateBookingController target, View source) {
    this.target = target;

    // One local is reused for every view that needs a listener, and each time it is copied to its
    // own field before the next lookup overwrites it.
    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    // Most ids come from com.nordanex.thor.R while the title uses the imported R, so both resource
    // sets must define them.
    target.fromText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_from, "field 'fromText'", TextView.class);
    target.fromLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_from_label, "field 'fromLabelText'", TextView.class);
    target.toText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_to, "field 'toText'", TextView.class);
    target.toLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_to_label, "field 'toLabelText'", TextView.class);
    // The book button is both a field and a click target, so it is found once, cast to
    // MaterialButton, and that same view gets the listener.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_book, "field 'bookBtn' and method 'onActionClicked'");
    target.bookBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_book, "field 'bookBtn'", MaterialButton.class);
    view7f0800b3 = view;
    // DebouncingOnClickListener ignores taps that arrive before the first tap's handling has
    // finished on the main thread, so a quick double tap calls onActionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActionClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The from and to icons have no controller field; they are looked up only to receive
    // listeners.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.iv_from, "method 'onFromClicked'");
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFromClicked();
      }
    });
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.iv_to, "method 'onToClicked'");
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateBookingController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.fromText = null;
    target.fromLabelText = null;
    target.toText = null;
    target.toLabelText = null;
    target.bookBtn = null;
    target.toolbar = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which capture
    // target.
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
  }
}
