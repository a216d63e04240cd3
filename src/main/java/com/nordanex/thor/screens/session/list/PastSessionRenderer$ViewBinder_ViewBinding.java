/*
 * Finds a past-session row's child views inside a root view and stores them in the fields of a
 * PastSessionRenderer.ViewBinder, then clears those fields again on unbind. Construction does
 * every lookup at once, and unbind undoes them, so the two calls form one bind/unbind cycle per
 * target.
 */
package com.nordanex.thor.screens.session.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.petrol.onecharge.R;

public final class PastSessionRenderer$ViewBinder_ViewBinding implements Unbinder {
    private PastSessionRenderer.ViewBinder target;

    /**
     * Each required lookup throws if the id is absent from view (or, for the typed ones, the view
     * has another type), so a layout lacking any of these six views fails right here; the quoted
     * string names the field in that error.
     */
    public PastSessionRenderer$ViewBinder_ViewBinding(PastSessionRenderer.ViewBinder target, View view) {
        this.target = target;
        target.dateText = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'dateText'", TextView.class);
        target.chargingTypeAndAddressText = Utils.findRequiredViewAsType(view,
                com.nordanex.thor.R.id.tv_charging_type_and_address, "field 'chargingTypeAndAddressText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'priceText'", TextView.class);
        target.couponImage = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.iv_coupon, "field 'couponImage'",
                ImageView.class);
        target.parentView = Utils.findRequiredView(view, com.nordanex.thor.R.id.parent_view, "field 'parentView'");
        target.energyView = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_energy, "field 'energyView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before its fields, so a second unbind finds null and throws instead
        // of clearing twice; afterwards the binder's lateinit view fields are null again.
        PastSessionRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.dateText = null;
        target.chargingTypeAndAddressText = null;
        target.priceText = null;
        target.couponImage = null;
        target.parentView = null;
        target.energyView = null;
    }
}
