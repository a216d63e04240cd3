/*
 * Binds RegistrationSelectionController's text, button, image and group views by id, and routes
 * clicks on the subscriber and ad hoc buttons to the controller's handlers. unbind nulls the
 * controller's view fields and detaches both click listeners. The button views are kept in this
 * class's own fields because the controller's button fields are cleared before the listeners are
 * removed.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class RegistrationSelectionController_ViewBinding implements Unbinder {
  private RegistrationSelectionController target;

  /**
   * Kept so unbind can still reach the button and remove its listener after target.subscriberBtn
   * has been set to null.
   */
  private View subscriberBtnView;

  private View adHocBtnView;

  public RegistrationSelectionController_ViewBinding(RegistrationSelectionController target,
      View source) {
    this.target = target;

    target.subscriberText = Utils.findRequiredViewAsType(source, R.id.tv_subscriber, "field 'subscriberText'", TextView.class);
    target.adHocText = Utils.findRequiredViewAsType(source, R.id.tv_ad_hoc, "field 'adHocText'", TextView.class);
    View view;
    // The button is fetched once as a plain View, cast to MaterialButton for the controller field,
    // and the same View receives the listener. The description names both the field and the method
    // so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_subscriber, "field 'subscriberBtn' and method 'onSubscriberClicked'");
    target.subscriberBtn = Utils.castView(view, R.id.btn_subscriber, "field 'subscriberBtn'", MaterialButton.class);
    subscriberBtnView = view;
    // The debouncing listener makes a quick double tap call onSubscriberClicked once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubscriberClicked();
      }
    });
    // Same pattern as the subscriber button, routing clicks to onAdHocClicked.
    view = Utils.findRequiredView(source, R.id.btn_ad_hoc, "field 'adHocBtn' and method 'onAdHocClicked'");
    target.adHocBtn = Utils.castView(view, R.id.btn_ad_hoc, "field 'adHocBtn'", MaterialButton.class);
    adHocBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAdHocClicked();
      }
    });
    target.separatorImageView = Utils.findRequiredViewAsType(source, R.id.iv_separator_line, "field 'separatorImageView'", ImageView.class);
    // progressView and mainGroup are bound as plain Views without a type cast.
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.mainGroup = Utils.findRequiredView(source, R.id.main_group, "field 'mainGroup'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RegistrationSelectionController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscriberText = null;
    target.adHocText = null;
    target.subscriberBtn = null;
    target.adHocBtn = null;
    target.separatorImageView = null;
    target.progressView = null;
    target.mainGroup = null;
    target.toolbar = null;

    // Removing the listeners drops the anonymous listener objects, which capture the controller,
    // from the button views.
    subscriberBtnView.setOnClickListener(null);
    subscriberBtnView = null;
    adHocBtnView.setOnClickListener(null);
    adHocBtnView = null;
  }
}
