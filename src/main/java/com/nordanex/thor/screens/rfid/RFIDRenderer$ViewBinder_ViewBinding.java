/*
 * Butter Knife binding for RFIDRenderer.ViewBinder: the constructor fills four holder fields from
 * views in the given row, and unbind() sets them to null again. Each lookup throws, quoting the
 * field description, if the id is missing or the view has the wrong type.
 */
package com.nordanex.thor.screens.rfid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class RFIDRenderer$ViewBinder_ViewBinding implements Unbinder {
    private RFIDRenderer.ViewBinder target;

    public RFIDRenderer$ViewBinder_ViewBinding(RFIDRenderer.ViewBinder target, View view) {
        this.target = target;
        // findRequiredView returns a plain View, so parentView needs no type check.
        target.parentView = Utils.findRequiredView(view, R.id.parent_view, "field 'parentView'");
        target.statusImageText = Utils.findRequiredViewAsType(view, R.id.tv_image, "field 'statusImageText'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(view, hr.petrol.onecharge.R.id.tv_title, "field 'titleText'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'descriptionText'", TextView.class);
    }

    @Override
    public void unbind() {
        RFIDRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the holder reference first is what makes a repeated unbind() fail the null
        // check above.
        this.target = null;
        target.parentView = null;
        target.statusImageText = null;
        target.titleText = null;
        target.descriptionText = null;
    }
}
