/*
 * Connects a title row's text and root views to its ViewBinder holder, and removes those
 * references again on unbind.
 */
package com.nordanex.thor.views.generic_list_items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.petrol.onecharge.R;

public final class ListItemTitleRenderer$ViewBinder_ViewBinding implements Unbinder {

    private ListItemTitleRenderer.ViewBinder target;

    public ListItemTitleRenderer$ViewBinder_ViewBinding(ListItemTitleRenderer.ViewBinder target, View view) {
        this.target = target;
        // Both lookups throw if the view lacks the id, so a layout missing either view fails here.
        target.titleText = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleText'", TextView.class);
        target.parentView = Utils.findRequiredView(view, com.nordanex.thor.R.id.root_view, "field 'parentView'");
    }

    @Override
    public void unbind() {
        ListItemTitleRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so a second unbind call hits the exception above.
        this.target = null;

        target.titleText = null;
        target.parentView = null;
    }
}
