/*
 * The row contract that RecyclerDataSource and RecyclerAdapter read.
 */
package com.alvonex.poweradapter.item;

/**
 * One row of a recycler list: its id identifies the row, its render key picks the renderer that draws it.
 */
public interface RecyclerItem {

    /**
     * Serves as the stable id, so it must stay fixed for a row and differ between rows.
     */
    long getId();

    String renderKey();
}
