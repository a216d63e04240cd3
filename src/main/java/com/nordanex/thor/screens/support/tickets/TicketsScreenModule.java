/*
 * Declares the ticket screen's bindings. These are a paged data source built from a string-keyed
 * map of item renderers, a ticket repository that pages support tickets, and two entries of that
 * renderer map.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.PaginatedContent;
import com.nordanex.thor.screens.session.list.ListTextSeparatorRenderer;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.DefaultCrudRepository;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

import javax.inject.Provider;

@dagger.Module
public abstract class TicketsScreenModule {
    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        // The data source receives the whole renderer map, so both @IntoMap entries below, Ticket
        // and ListTextSeparator, reach it. The method is marked @ScreenScope.
        return new RecyclerPagedDataSource(renderer);
    }

    @ScreenScope
    @Provides
    static CrudRepository<RecyclerItem> provideTicketRepo(Provider<DataSourceCompatibleRepository> repo) {
        // The lambda calls repo.get() on each page request rather than once here, so the
        // repository is looked up only when a page is fetched. Each result is mapped through
        // PaginatedContent::toRecyclerItem. For example, a request with limit 20 and offset 40
        // calls getSupportTickets(20, 40).
        return new DefaultCrudRepository<>((limit, offset) -> repo.get().getSupportTickets(limit, offset)
                .map(PaginatedContent::toRecyclerItem));
    }

    /**
     * A map key may appear only once across all contributions to this map; a duplicate key makes
     * the dependency graph fail to build.
     */
    @Binds
    @IntoMap
    @StringKey("ListTextSeparator")
    abstract ItemRenderer<? extends RecyclerItem> bindListDateSeparator(ListTextSeparatorRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("Ticket")
    abstract ItemRenderer<? extends RecyclerItem> bindTicketRenderer(TicketRenderer renderer);
}
