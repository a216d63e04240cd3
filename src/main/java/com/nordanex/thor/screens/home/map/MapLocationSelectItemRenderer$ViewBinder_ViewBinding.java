/*
 * Binds and releases the single text view of a location-row holder: the constructor finds the
 * required TextView by id inside the given row view and stores it on the holder, and unbind clears
 * it.
 */
package com.nordanex.thor.screens.home.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class MapLocationSelectItemRenderer$ViewBinder_ViewBinding implements Unbinder {
    private MapLocationSelectItemRenderer.ViewBinder target;

    public MapLocationSelectItemRenderer$ViewBinder_ViewBinding(MapLocationSelectItemRenderer.ViewBinder target,
            View view) {
        this.target = target;
        target.text = Utils.findRequiredViewAsType(view, R.id.text1, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        MapLocationSelectItemRenderer.ViewBinder target = this.target;
        // The target reference is nulled on the first unbind, so any second call throws instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.text = null;
    }
}
