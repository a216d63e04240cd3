/*
 * Ties a TicketRenderer.ViewBinder's four text fields to views found in a row's inflated layout
 * and releases them again. The constructor looks up each view by id and stores it on the binder,
 * and unbind() nulls the fields so the binder stops holding the row's views.
 */
package com.nordanex.thor.screens.support.tickets;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class TicketRenderer$ViewBinder_ViewBinding implements Unbinder {
  private TicketRenderer.ViewBinder target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view is not a TextView, and the
   * quoted field name appears in its message.
   */
  public TicketRenderer$ViewBinder_ViewBinding(TicketRenderer.ViewBinder target, View source) {
    this.target = target;
    target.titleText = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.tv_title, "field 'titleText'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_location, "field 'locationText'", TextView.class);
    target.timeUpdatedText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_time_updated, "field 'timeUpdatedText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_content, "field 'contentText'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketRenderer.ViewBinder target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.locationText = null;
    target.timeUpdatedText = null;
    target.contentText = null;
  }
}
