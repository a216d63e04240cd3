/*
 * Pairs one created view with the renderer of its view type. RecyclerView reuses a holder only for
 * rows of the same type, so bind can redraw any later row of that type into the same itemView.
 */
package com.alvonex.poweradapter.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final ItemRenderer<RecyclerItem> renderer;

    public RecyclerViewHolder(ViewGroup parent, ItemRenderer<RecyclerItem> renderer) {
        super(renderer.createView(parent));
        this.renderer = renderer;
    }

    public void bind(RecyclerItem item) {
        renderer.render(itemView, item);
    }
}
