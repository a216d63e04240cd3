/*
 * Each lookup throws, naming the field, unless the row holds a MessageView and an ImageView under
 * those ids, so layout mistakes show up as soon as a row is bound.
 */
package com.nordanex.thor.screens.support.ticket;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.nordanex.thor.views.MessageView;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class TicketMessageRenderer$ViewBinder_ViewBinding implements Unbinder {
  private TicketMessageRenderer.ViewBinder target;

  public TicketMessageRenderer$ViewBinder_ViewBinding(TicketMessageRenderer.ViewBinder target, View source) {
    this.target = target;
    target.messageView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.mv_support_message, "field 'messageView'", MessageView.class);
    target.messageImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_message, "field 'messageImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketMessageRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the reference gone, a second unbind() throws. After this call the holder's two fields
    // are null and must be bound again before use.
    this.target = null;

    target.messageView = null;
    target.messageImage = null;
  }
}
