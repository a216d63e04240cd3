/*
 * Adapts a paged list of RecyclerItem objects for a RecyclerView, taking its renderers, view types
 * and current list from a RecyclerPagedDataSource. The constructor registers the adapter with that
 * data source, so later setData calls reach it, and submits any list the source already holds.
 * Each position's view type is the layout resource of the item's renderer, and onCreateViewHolder
 * turns that view type back into a renderer through the same source. Item ids from getId serve as
 * stable ids and as the identity used when diffing.
 */
package com.alvonex.poweradapter.adapter;

import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.alvonex.poweradapter.item.RecyclerItem;

public class PagedRecyclerAdapter extends PagedListAdapter<RecyclerItem, RecyclerViewHolder> {

    private static DiffUtil.ItemCallback<RecyclerItem> DIFF_UTIL = new DiffUtil.ItemCallback<RecyclerItem>() {
        @Override
        public boolean areItemsTheSame(RecyclerItem oldItem, RecyclerItem newItem) {
            // Two items count as the same row when their ids are equal, so a row keeps its place
            // across list updates even when its contents change.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(RecyclerItem oldItem, RecyclerItem newItem) {
            // RecyclerItem.equals decides whether a row that is the same item is rebound after a
            // new list arrives.
            return oldItem.equals(newItem);
        }
    };


    private final RecyclerPagedDataSource dataSource;

    /**
     * Handles recycler item rendering and view type assignment
     */
    public PagedRecyclerAdapter(RecyclerPagedDataSource dataSource) {
        super(DIFF_UTIL);
        this.dataSource = dataSource;
        setHasStableIds(true);
        // Attaching comes before the initial submit, so setData calls made after construction
        // reach this adapter.
        dataSource.attachToAdapter(this);
        if (dataSource.getPagedList() != null) {
            submitList(dataSource.getPagedList());
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(parent, dataSource.rendererForType(viewType));
    }


    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The renderKey picks a renderer, and that renderer's layout resource becomes the view
        // type that onCreateViewHolder maps back.
        return dataSource.viewResourceForPosition(getItem(position).renderKey());
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

}
