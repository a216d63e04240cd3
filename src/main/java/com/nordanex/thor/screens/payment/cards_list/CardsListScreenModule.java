/*
 * Declares the cards list screen's bindings: the same scoped items repository and renderer-backed
 * RecyclerDataSource as the payment cards module, two renderer map entries, and two bindings that
 * expose CardsListPresenter as the listener interfaces the renderers depend on.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;
import com.nordanex.thor.screens.payment.SimpleCreditCardRenderer;
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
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
public abstract class CardsListScreenModule {

    /**
     * @param repository - PaymentRepository instance
     * @return - new instance of PaymentCardsListRecyclerItemsRepository
     */
    @ScreenScope
    @Provides
    static PaymentCardsListRecyclerItemsRepository provideCardsItemsRepository(
            PaymentRepository repository
    ) {
        // Each method reference captures the injected repository, so listing, deleting and
        // fetching one card all go to that single PaymentRepository.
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
        // ScreenScope keeps one data source per scoped component, so every injection inside that
        // component shares the same RecyclerDataSource instance.
        return new RecyclerDataSource(renderersMap);
    }

    /**
     * The string key names this renderer's entry in the map; a repeated key within one component
     * is a Dagger error.
     */
    @Binds
    @IntoMap
    @StringKey("AddPaymentCardListItemRenderKey")
    abstract ItemRenderer<? extends RecyclerItem> bindButtonListItemRenderer(ButtonListItemRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("PaymentCard")
    abstract ItemRenderer<? extends RecyclerItem> bindSimpleCreditCardRenderer(SimpleCreditCardRenderer renderer);

    /**
     * Requests for SimpleCreditCardRendererListener receive the CardsListPresenter binding, so
     * calls the renderer makes on its listener reach the presenter.
     */
    @Binds
    abstract SimpleCreditCardRendererListener bindListItemPaymentCardListener(CardsListPresenter presenter);


    /**
     * Likewise routes AddPaymentCardListener to the presenter, so one presenter type handles both
     * listener roles.
     */
    @Binds
    abstract AddPaymentCardListener bindAddPaymentCardListener(CardsListPresenter presenter);
}
