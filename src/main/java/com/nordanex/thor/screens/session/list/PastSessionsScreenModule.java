/*
 * Declares the bindings for the past-sessions list screen: a renderer map with two string-keyed
 * entries, a screen-scoped data source built over that map, and a screen-scoped paged repository.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.PaginatedContent;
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
public abstract class PastSessionsScreenModule {

    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
        return new RecyclerPagedDataSource(rendererMap);
    }

    @ScreenScope
    @Provides
    static CrudRepository<RecyclerItem> provideTicketRepo(Provider<DataSourceCompatibleRepository> repoProvider) {
        // The lambda calls repoProvider.get() on every page request, not once here. For example,
        // page 2 with 20 per page calls getPastSessions(2, 20) and maps the result through
        // PaginatedContent::toRecyclerItem.
        return new DefaultCrudRepository<>((currentPage, perPage) ->
                repoProvider.get().getPastSessions(currentPage, perPage).map(PaginatedContent::toRecyclerItem));
    }

    @Binds
    @IntoMap
    @StringKey("ListTextSeparator")
    abstract ItemRenderer<? extends RecyclerItem> bindListDateSeparator(ListTextSeparatorRenderer listDateSeparator);

    @Binds
    @IntoMap
    @StringKey("PastSession")
    abstract ItemRenderer<? extends RecyclerItem> bindPastSession(PastSessionRenderer pastSessionRenderer);

}
