/*
 * Finds the views of a TicketDetailsController's layout, stores them in the controller's fields,
 * and clears those fields again on unbind. The constructor resolves every view from the given
 * source view at once. Each lookup is required, so a missing id or a wrong view type fails the
 * binding immediately, with the field name in the error message. unbind works only once.
 */
package com.nordanex.thor.screens.support.ticket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.views.EditMessageView;

import hr.petrol.onecharge.R;

public final class TicketDetailsController_ViewBinding implements Unbinder {
  private TicketDetailsController target;

  public TicketDetailsController_ViewBinding(TicketDetailsController target, View source) {
    this.target = target;

    // The root view id comes from the app package's R while the others come from com.nordanex.thor.R;
    // the two must stay distinct.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error, "field 'errorText'", TextView.class);
    // loadingView is kept as a plain View with no type check, so any view class at that id is
    // accepted.
    target.loadingView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'loadingView'");
    target.messagesList = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.messages_list, "field 'messagesList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.editMessageView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.edit_message_view, "field 'editMessageView'", EditMessageView.class);
    target.additionalDataText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_additional_data, "field 'additionalDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketDetailsController target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the view tree be released while the controller object itself
    // stays alive.
    target.root = null;
    target.toolbar = null;
    target.errorText = null;
    target.loadingView = null;
    target.messagesList = null;
    target.refreshLayout = null;
    target.editMessageView = null;
    target.additionalDataText = null;
  }
}
