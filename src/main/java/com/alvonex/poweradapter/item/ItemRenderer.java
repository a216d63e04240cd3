/*
 * Builds a row view once and then redraws it for each item bound to it. Every renderer must use a
 * layout id that no other renderer in the same source uses.
 */
package com.alvonex.poweradapter.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Draws one kind of {@link RecyclerItem}; its layout resource doubles as the adapter's view type.
 */
public interface ItemRenderer<T extends RecyclerItem> {

    @LayoutRes
    int layoutRes();

    View createView(ViewGroup parent);

    /**
     * Every row whose render key selects this renderer must be a T, because the holder passes it
     * through an unchecked cast.
     */
    void render(View itemView, T item);
}
