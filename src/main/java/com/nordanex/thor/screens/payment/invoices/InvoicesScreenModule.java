/*
 * Dagger module for the invoices screen. It registers InvoiceRenderer in a string-keyed renderer
 * map and builds the paged list data source from that map. It also supplies an invoice repository
 * whose page loader calls the private requester. Both provided objects are screen-scoped, so one
 * instance is shared within a screen.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.payment.Invoice;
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
public abstract class InvoicesScreenModule {

    /**
     * Adds InvoiceRenderer to the renderer map under the key "Invoice"; provideDataSource receives
     * that map.
     */
    @Binds
    @IntoMap
    @StringKey("Invoice")
    abstract ItemRenderer<? extends RecyclerItem> bindInvoiceRenderer(InvoiceRenderer renderer);

    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerPagedDataSource(renderers);
    }

    /**
     * The lambda calls privateRequester.get() on every page request, so the requester is resolved
     * only when a page at the given offset and limit is fetched, not when the repository is built.
     */
    @ScreenScope
    @Provides
    static CrudRepository<Invoice> provideInvoicesRepo(Provider<DuskyPrivateRequester> privateRequester) {
        return new DefaultCrudRepository<>((offset, limit) -> privateRequester.get().getInvoices(offset, limit));
    }
}
