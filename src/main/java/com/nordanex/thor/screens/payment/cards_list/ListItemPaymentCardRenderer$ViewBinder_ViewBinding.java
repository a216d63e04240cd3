/*
 * Wires a ViewBinder's view fields to the children of an inflated list row, and clears them again.
 * The constructor looks up each required view by id and stores it on the target, so a missing id
 * or a wrong widget type fails at bind time with the quoted field name. unbind nulls every
 * reference and may run only once.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class ListItemPaymentCardRenderer$ViewBinder_ViewBinding implements Unbinder {
    /**
     * Held until unbind so that a second unbind call can be detected.
     */
    private ListItemPaymentCardRenderer.ViewBinder target;

    public ListItemPaymentCardRenderer$ViewBinder_ViewBinding(ListItemPaymentCardRenderer.ViewBinder target, View view) {
        this.target = target;

        target.rootView = Utils.findRequiredView(view, R.id.root_view, "field 'rootView'");
        target.cardImage = Utils.findRequiredViewAsType(view, R.id.iv_card,
            "field 'cardImage'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(view, hr.petrol.onecharge.R.id.tv_title,
            "field 'titleText'", TextView.class);
        target.cardNumberText = Utils.findRequiredViewAsType(view, R.id.tv_card_number,
            "field 'cardNumberText'", TextView.class);
        target.deleteButton = Utils.findRequiredViewAsType(view, R.id.ib_delete,
            "field 'deleteButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ListItemPaymentCardRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so that a repeated unbind throws instead of silently
        // succeeding again.
        this.target = null;

        target.rootView = null;
        target.cardImage = null;
        target.titleText = null;
        target.cardNumberText = null;
        target.deleteButton = null;
    }
}
