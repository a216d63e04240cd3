/*
 * Connects a RecyclerView to a RecyclerDataSource, and every callback passes straight through to
 * the source. A row's view type is its renderer's layout, each holder is built with the renderer
 * for its type, and rows are identified by their item ids. The constructor registers the adapter
 * with the source so that later setData calls redraw the list.
 */
package com.alvonex.poweradapter.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final RecyclerDataSource dataSource;

    /**
     * Handles recycler item rendering and view type assignment
     */
    public RecyclerAdapter(RecyclerDataSource dataSource) {
        this.dataSource = dataSource;
        // Called here, before any observer can register, because RecyclerView rejects the call
        // once the adapter is observed. From then on, rows are matched by getItemId across
        // notifyDataSetChanged, so ids must be unique within one list.
        setHasStableIds(true);
        dataSource.attachToAdapter(this);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(parent, dataSource.rendererForType(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.bind(dataSource.getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return dataSource.viewResourceForPosition(position);
    }

    @Override
    public long getItemId(int position) {
        return dataSource.getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        return dataSource.getCount();
    }
}
