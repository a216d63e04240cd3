/*
 * Connects a ListItemTitleHintRenderer.ViewBinder to the views of one row: the constructor finds
 * the text view and the parent view by id and stores them in the binder's fields, and unbind sets
 * those fields back to null. Both lookups are required, so a layout lacking either id fails when
 * the binding is made.
 */
package com.nordanex.thor.util.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class ListItemTitleHintRenderer$ViewBinder_ViewBinding implements Unbinder {

    private ListItemTitleHintRenderer.ViewBinder target;

    public ListItemTitleHintRenderer$ViewBinder_ViewBinding(ListItemTitleHintRenderer.ViewBinder target, View view) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(view, R.id.text, "field 'title'", TextView.class);
        target.parentView = Utils.findRequiredView(view, R.id.parent_view, "field 'parentView'");
    }

    @Override
    public void unbind() {
        ListItemTitleHintRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so every later unbind throws at the check above.
        this.target = null;

        target.title = null;
        target.parentView = null;
    }
}
