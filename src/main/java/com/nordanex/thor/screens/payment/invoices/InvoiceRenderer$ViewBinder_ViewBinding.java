/*
 * Binds the views of one invoice list row into the fields of its holder, looking each one up by
 * resource id, and clears those fields again. The constructor looks up every view in the given
 * root and fails if any is absent or is not of the expected class. unbind nulls each field and
 * works only once per binding, because it drops the stored target first.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class InvoiceRenderer$ViewBinder_ViewBinding implements Unbinder {

    private InvoiceRenderer.ViewBinder target;

    public InvoiceRenderer$ViewBinder_ViewBinding(InvoiceRenderer.ViewBinder target, View source) {
        this.target = target;

        // Unlike the other lookups, this one keeps the result as a plain View with no type check.
        // Each message string names the field that the error reports when an id cannot be found in
        // source.
        target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'numberTextView'", TextView.class);
        target.insertionDateText = Utils.findRequiredViewAsType(source, R.id.tv_invoice_insertion_date, "field 'insertionDateText'", TextView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.tv_price, "field 'priceText'", TextView.class);
        target.disputeBtn = Utils.findRequiredViewAsType(source, R.id.btn_dispute, "field 'disputeBtn'", MaterialButton.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.btn_download_receipt, "field 'downloadBtn'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        InvoiceRenderer.ViewBinder target = this.target;
        // A second unbind call ends up here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentView = null;
        target.numberTextView = null;
        target.insertionDateText = null;
        target.statusText = null;
        target.priceText = null;
        target.disputeBtn = null;
        target.downloadBtn = null;
    }

}
