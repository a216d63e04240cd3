/*
 * Connects a LocationDetailsHeaderRenderer.ViewBinder to the views of an inflated layout, and
 * later disconnects it. The constructor finds each required view by id, checks its type, and
 * stores it in the matching field of the target. It also routes clicks on the navigate button to
 * onNavigateClicked. unbind then nulls those fields and removes the click listener, and it may run
 * just once per binding.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LocationDetailsHeaderRenderer$ViewBinder_ViewBinding implements Unbinder {
    private LocationDetailsHeaderRenderer.ViewBinder target;
    /**
     * Holds the navigate button so that unbind can still remove its click listener after the
     * target's fabNavigate field has been set to null.
     */
    private View view2131231084;

    public LocationDetailsHeaderRenderer$ViewBinder_ViewBinding(LocationDetailsHeaderRenderer.ViewBinder target,
            View source) {
        this.target = target;
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", ConstraintLayout.class);
        target.accessText = Utils.findRequiredViewAsType(source, R.id.tv_access, "field 'accessText'", TextView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_location_title, "field 'nameText'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'addressText'", TextView.class);
        target.ownerLabeledText = Utils.findRequiredViewAsType(source, R.id.ltv_owner, "field 'ownerLabeledText'", LabeledTextView.class);
        target.openingHoursLabelText = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'openingHoursLabelText'", TextView.class);
        target.openingHoursLayout = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'openingHoursLayout'", LinearLayout.class);
        target.imagesList = Utils.findRequiredViewAsType(source, R.id.images_list, "field 'imagesList'", RecyclerView.class);
        // The button is first fetched as a plain View because the same instance is both cast into
        // fabNavigate and given the click listener. castView checks that it really is a
        // FloatingActionButton.
        View view = Utils.findRequiredView(source, R.id.fab_navigate, "field 'fabNavigate' and method 'onNavigateClicked'");
        target.fabNavigate = Utils.castView(view, R.id.fab_navigate, "field 'fabNavigate'", FloatingActionButton.class);
        view2131231084 = view;
        // The debouncing listener stops a rapid double tap from calling onNavigateClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigateClicked();
            }
        });
        target.favouriteButton = Utils.findRequiredViewAsType(source, R.id.ib_favourite, "field 'favouriteButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        LocationDetailsHeaderRenderer.ViewBinder target = this.target;
        // The first unbind call sets target to null, so any later call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.parentView = null;
        target.accessText = null;
        target.nameText = null;
        target.addressText = null;
        target.ownerLabeledText = null;
        target.openingHoursLabelText = null;
        target.openingHoursLayout = null;
        target.imagesList = null;
        target.fabNavigate = null;
        target.favouriteButton = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer holds a reference to it.
        view2131231084.setOnClickListener(null);
        view2131231084 = null;
    }
}
