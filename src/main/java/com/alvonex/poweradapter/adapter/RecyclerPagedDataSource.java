/*
 * Holds the current paged list and the renderers keyed by render key, and hands them to at most
 * one attached adapter. The constructor builds a reverse map from each renderer's layout resource
 * to its key, because the adapter uses layout resources as view types and must find the renderer
 * again from one. The adapter is held weakly; setData stores the list and submits it only if the
 * adapter is still reachable.
 */
package com.alvonex.poweradapter.adapter;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RecyclerPagedDataSource {
    private final Map<String, ItemRenderer<? extends RecyclerItem>> renderers;
    /**
     * Two renderers sharing a layout resource leave one entry here, whichever the map's iteration
     * visits last.
     */
    private final Map<Integer, String> viewTypeToRendererKeyMap = new HashMap<>();
    private PagedList<RecyclerItem> data = null;
    /**
     * Begins empty, so get() returns null and setData only stores the list until an adapter
     * attaches.
     */
    private WeakReference<PagedListAdapter> adapterReference = new WeakReference<>(null);

    public RecyclerPagedDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        this.renderers = renderers;
        // view types are the renderers' layout resources
        for (Map.Entry<String, ItemRenderer<? extends RecyclerItem>> entry : renderers.entrySet()) {
            viewTypeToRendererKeyMap.put(entry.getValue().layoutRes(), entry.getKey());
        }
    }

    public void setData(PagedList<RecyclerItem> data) {
        PagedListAdapter adapter = adapterReference.get();
        // With no adapter attached, the list is only stored; a later adapter submits it.
        this.data = data;
        if (adapter != null) {
            adapter.submitList(data);
        }

    }

    public PagedList<RecyclerItem> getData() {
        return this.data;
    }

    PagedList<RecyclerItem> getPagedList() {
        return this.data;
    }

    ItemRenderer<RecyclerItem> rendererForType(int viewType) {
        // The view type is first mapped to its render key, then the key to its renderer.
        return (ItemRenderer<RecyclerItem>) renderers.get(viewTypeToRendererKeyMap.get(viewType));
    }

    int viewResourceForPosition(String rendererKey) {
        return renderers.get(rendererKey).layoutRes();
    }

    void attachToAdapter(PagedListAdapter adapter) {
        // Replaces any earlier adapter, so only the most recent one receives later lists.
        adapterReference = new WeakReference<PagedListAdapter>(adapter);
    }

}
