package com.alvonex.poweradapter.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import org.robolectric.RuntimeEnvironment;

import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAdapterTest {

    static class Row implements RecyclerItem {
        final long id;
        final String key;
        final String text;

        Row(long id, String key, String text) {
            this.id = id;
            this.key = key;
            this.text = text;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String renderKey() {
            return key;
        }
    }

    static class PrefixRenderer implements ItemRenderer<Row> {
        final int layout;
        final String prefix;

        PrefixRenderer(int layout, String prefix) {
            this.layout = layout;
            this.prefix = prefix;
        }

        @Override
        public int layoutRes() {
            return layout;
        }

        @Override
        public View createView(ViewGroup parent) {
            return new TextView(parent.getContext());
        }

        @Override
        public void render(View itemView, Row item) {
            ((TextView) itemView).setText(prefix + item.text);
        }
    }

    @Test
    public void rowsAreDrawnByTheRendererOfTheirKey() {
        Map<String, ItemRenderer<? extends RecyclerItem>> renderers = new HashMap<>();
        renderers.put("title", new PrefixRenderer(1, "# "));
        renderers.put("line", new PrefixRenderer(2, "- "));
        RecyclerDataSource dataSource = new RecyclerDataSource(renderers);
        RecyclerAdapter adapter = new RecyclerAdapter(dataSource);
        dataSource.setData(Arrays.asList(new Row(7, "title", "Stations"), new Row(8, "line", "Zagreb")));

        assertEquals(2, adapter.getItemCount());
        assertEquals(8, adapter.getItemId(1));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        int viewType = adapter.getItemViewType(1);
        assertEquals(2, viewType);
        RecyclerViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("- Zagreb", ((TextView) holder.itemView).getText().toString());
    }

    @Test
    public void aPagedListLoadedBeforeTheListIsShownGoesToItsAdapter() {
        List<RecyclerItem> rows = Arrays.asList(new Row(7, "line", "Zagreb"), new Row(8, "line", "Split"));
        PagedList<RecyclerItem> list = new PagedList.Builder<>(new PositionalDataSource<RecyclerItem>() {
            @Override
            public void loadInitial(LoadInitialParams params, LoadInitialCallback<RecyclerItem> callback) {
                callback.onResult(rows, 0, rows.size());
            }

            @Override
            public void loadRange(LoadRangeParams params, LoadRangeCallback<RecyclerItem> callback) {
                callback.onResult(Collections.emptyList());
            }
        }, 10).setNotifyExecutor(Runnable::run).setFetchExecutor(Runnable::run).build();
        RecyclerPagedDataSource dataSource = new RecyclerPagedDataSource(Collections.singletonMap("line", new PrefixRenderer(2, "- ")));
        dataSource.setData(list);

        assertEquals(2, new PagedRecyclerAdapter(dataSource).getItemCount());
    }
}
