/*
 * Holds the current rows and translates between render keys, layout resources and renderers for
 * RecyclerAdapter. The constructor inverts the renderer map into layout-to-key entries, so a view
 * type can be turned back into its renderer. setData swaps the rows and, if an adapter is still
 * reachable, asks it to redraw everything.
 */
package com.alvonex.poweradapter.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the rows of a plain (not paged) list and the renderers that draw them.
 */
public class RecyclerDataSource {
    private final Map<String, ItemRenderer<? extends RecyclerItem>> renderers;
    private final Map<Integer, String> viewTypeToRendererKeyMap = new HashMap<>();
    private List<RecyclerItem> data = Collections.emptyList();
    /**
     * Starts out empty, so a setData call before attachToAdapter only stores the rows. The adapter
     * is held weakly, so this source never keeps it alive.
     */
    private WeakReference<RecyclerView.Adapter> adapterReference = new WeakReference<>(null);

    public RecyclerDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        this.renderers = renderers;
        // view types are the renderers' layout resources
        for (Map.Entry<String, ItemRenderer<? extends RecyclerItem>> entry : renderers.entrySet()) {
            // When two renderers share a layout, the later entry in iteration order overwrites the
            // earlier one, and rows of both keys are then drawn by that one renderer.
            viewTypeToRendererKeyMap.put(entry.getValue().layoutRes(), entry.getKey());
        }
    }

    public void setData(List<? extends RecyclerItem> data) {
        // The rows are copied, so later changes to the caller's list reach the adapter only
        // through another setData. getData returns this copy itself.
        this.data = new ArrayList<>(data);
        RecyclerView.Adapter adapter = adapterReference.get();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public List<RecyclerItem> getData() {
        return data;
    }

    int getCount() {
        return data.size();
    }

    RecyclerItem getItem(int position) {
        return data.get(position);
    }

    ItemRenderer<RecyclerItem> rendererForType(int viewType) {
        // Example: a renderer under key "row" with layoutRes 100 produces the entry 100 → "row",
        // so view type 100 returns that renderer. The unchecked cast lets holders pass any
        // RecyclerItem to it.
        return (ItemRenderer<RecyclerItem>) renderers.get(viewTypeToRendererKeyMap.get(viewType));
    }

    int viewResourceForPosition(int position) {
        // If a row's render key is not in the map, get returns null and this line throws a
        // NullPointerException.
        return renderers.get(data.get(position).renderKey()).layoutRes();
    }

    void attachToAdapter(RecyclerView.Adapter adapter) {
        adapterReference = new WeakReference<RecyclerView.Adapter>(adapter);
    }
}
