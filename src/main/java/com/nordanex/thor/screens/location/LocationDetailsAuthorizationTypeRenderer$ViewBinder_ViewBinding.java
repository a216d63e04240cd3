/*
 * Binds and later clears the three views of the renderer's nested ViewBinder. The constructor
 * looks each view up by id in the given root view, stores it in the matching target field, and
 * fails if the view is missing or of the wrong type. unbind drops the target reference and nulls
 * those fields, and can be called only once per binding.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.petrol.onecharge.R;

// Class name follows ButterKnife's lookup for the nested ViewBinder's binding.
public final class LocationDetailsAuthorizationTypeRenderer$ViewBinder_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can null the bound fields; it is null once unbind has run, which marks the
     * bindings as cleared.
     */
    private LocationDetailsAuthorizationTypeRenderer.ViewBinder target;

    public LocationDetailsAuthorizationTypeRenderer$ViewBinder_ViewBinding(
            LocationDetailsAuthorizationTypeRenderer.ViewBinder target,
            View view) {
        this.target = target;
        target.iconImage = Utils.findRequiredViewAsType(
                view,
                R.id.iv_icon,
                "field 'iconImage'",
                ImageView.class);
        target.authTypeText =
                Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_auth_type, "field 'authTypeText'", TextView.class);
        target.limitationsText = Utils.findRequiredViewAsType(
                view,
                com.nordanex.thor.R.id.tv_limitations,
                "field 'limitationsText'",
                TextView.class);
    }

    @Override
    public void unbind() {
        LocationDetailsAuthorizationTypeRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields are nulled, so a second unbind call is rejected by the null
        // check above.
        this.target = null;

        target.iconImage = null;
        target.authTypeText = null;
        target.limitationsText = null;
    }

}
