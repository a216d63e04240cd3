/*
 * Declares the bindings for the payment cards screen: a scoped items repository wired to
 * PaymentRepository, a scoped RecyclerDataSource, and two renderers added to a string-keyed
 * renderer map that the data source receives.
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.SimpleCreditCardRenderer;
import com.nordanex.thor.screens.payment.topup.ButtonListItemRenderer;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@dagger.Module
public abstract class PaymentCardsModule {
    /**
     * @param repository - PaymentRepository instance
     * @return - new instance of PaymentCardsListRecyclerItemsRepository
     */
    @ScreenScope
    @Provides
    static PaymentCardsListRecyclerItemsRepository provideCardsItemsRepository(
            PaymentRepository repository
    ) {
        // The method references capture this repository instance, so the items repository calls
        // back into it to list, delete and fetch a single card.
        return new PaymentCardsListRecyclerItemsRepository(
                repository::getPaymentCards,
                repository::deletePaymentCard,
                repository::getPaymentCard);
    }

    /**
     * @param renderersMap - map of renderers
     * @return - new instance of RecyclerDataSource with map of renderers
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderersMap) {
        // Receives the map assembled from every IntoMap renderer binding visible to the component,
        // including the two below.
        return new RecyclerDataSource(renderersMap);
    }

    /**
     * Adds this renderer to the map under the given key; Dagger rejects the graph if another
     * binding in the same component uses the same key.
     */
    @Binds
    @IntoMap
    @StringKey("AddPaymentCardListItemRenderKey")
    abstract ItemRenderer<? extends RecyclerItem> bindButtonListItemRenderer(ButtonListItemRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("PaymentCard")
    abstract ItemRenderer<? extends RecyclerItem> bindSimpleCreditCardRenderer(SimpleCreditCardRenderer renderer);
}
