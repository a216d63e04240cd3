package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.support.TicketDataSourceFactory;
import com.nordanex.thor.data.support.TicketDataSourceFactory_Factory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.session.list.ListTextSeparatorRenderer_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController_MembersInjector;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel_Factory;
import com.nordanex.thor.screens.support.ticket.TicketMessageRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideTicketRepoFactory;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController_MembersInjector;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide Dagger graph. The providers held here are shared by every activity and screen
 * subcomponent nested below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

    private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

    private Provider<LocalisationService> provideLocalisationServiceProvider;

    private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;

    private Provider<UnitFormatter> provideUnitFormatterProvider;

    /**
     * This is held as the concrete factory type rather than a Provider. It is passed to the ticket
     * details presenter as a provider of the application context.
     */
    private ApplicationModule_ProvideApplicationContextFactory
        provideApplicationContextProvider;

    private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

    private Provider<Settings> settingsProvider;

    private ApplicationModule applicationModule;

    /**
     * Activity-level graph. The navigator, the activity view model and RxPermissions held here are
     * shared by every screen component it builds.
     */
    private final class MainActivityComponentImpl implements MainActivityComponent {

        private Provider<ActivityViewModel> activityViewModelProvider;

        private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

        private RxPermissions bindRxPermissions;

        /**
         * The builder accepts the controller instance as its seed. build() refuses to run until
         * seedInstance has been called with a non-null controller.
         */
        private final class AddCardComponentBuilder
            extends AddCardComponent.Builder {
            private AddCardController seedInstance;

            @Override
            public AddCardComponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddCardController.class.getCanonicalName() + " must be set");
                }
                return new AddCardComponentImpl(this);
            }

            @Override
            public void seedInstance(AddCardController controller) {
                // checkNotNull rejects a null controller here, at the call, rather than later in
                // build().
                this.seedInstance = Preconditions.checkNotNull(controller);
            }

        }

        /**
         * Both ids are stored boxed so that null can mean "never set". Because the setters take a
         * primitive long, checkNotNull there always passes.
         */
        private final class VehicleEditComponentBuilder
            extends VehicleEditComponent.Builder {
            private Long bindVehicleBrandId;

            private Long bindUserVehicle;

            /**
             * build() fails with IllegalStateException unless both setters were called. Any long
             * value, including 0 or a negative number, is accepted.
             */
            @Override
            public VehicleEditComponent build() {
                // Both checks report java.lang.Long, so the message does not say which of the two
                // ids was missing.
                if (bindVehicleBrandId == null) {
                    throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
                }
                if (bindUserVehicle == null) {
                    throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
                }
                return new VehicleEditComponentImpl(this);
            }

            @Override
            public void bindVehicleBrandId(long brandId) {
                this.bindVehicleBrandId = Preconditions.checkNotNull(brandId);
            }

            @Override
            public void bindUserVehicle(long userVehicleId) {
                this.bindUserVehicle = Preconditions.checkNotNull(userVehicleId);
            }

        }

        /**
         * Per-screen object graph for vehicle editing, living inside the activity graph. The view
         * model and the presenter are created once per component. The repositories, navigator and
         * activity view model come from the enclosing graphs.
         */
        private final class VehicleEditComponentImpl implements VehicleEditComponent {
            private Provider<VehicleEditViewModel> vehicleEditViewModelProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private Provider<Long> bindVehicleBrandIdProvider;

            private Provider<Long> bindUserVehicleProvider;

            private Provider<VehicleEditPresenter> vehicleEditPresenterProvider;

            /**
             * All wiring happens in initialize, and the builder's values are copied there. Later
             * changes to the builder do not affect this component.
             */
            private VehicleEditComponentImpl(VehicleEditComponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final VehicleEditComponentBuilder builder) {

                this.bindVehicleBrandIdProvider =
                    InstanceFactory.create(builder.bindVehicleBrandId);
                this.bindUserVehicleProvider = InstanceFactory.create(builder.bindUserVehicle);
                // DoubleCheck gives one DisposableManager per component instance.
                // disposableManager() below returns that same object, so whatever the presenter
                // registers there is disposed with this screen.
                this.provideDisposableManagerProvider =
                    DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // The controller and the presenter must see the same view model, so it is scoped
                // to this component rather than created on each get().
                this.vehicleEditViewModelProvider =
                    DoubleCheck.provider(VehicleEditViewModel_Factory.create());
                // Argument order follows the presenter factory's parameters. Swapping the two Long
                // providers would silently exchange the brand id and the user vehicle id, since
                // both have the type Long.
                this.vehicleEditPresenterProvider =
                    DoubleCheck.provider(
                        VehicleEditPresenter_Factory.create(
                            bindVehicleBrandIdProvider,
                            bindUserVehicleProvider,
                            provideDisposableManagerProvider,
                            duskyPrivateRepositoryProvider,
                            duskyPublicRepositoryProvider,
                            defaultScreenNavigatorProvider,
                            vehicleEditViewModelProvider,
                            activityViewModelProvider));
            }

            @Override
            public void inject(VehicleEditController controller) {
                injectVehicleEditController(controller);
            }

            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }

            /**
             * Base controller members are injected before the screen's own members. Every get()
             * here on a scoped provider returns the instance the presenter already holds.
             */
            private VehicleEditController injectVehicleEditController(VehicleEditController instance) {
                // An empty set means no extra lifecycle tasks run for this screen.
                BaseController_MembersInjector.injectScreenLifecycleTasks(
                    instance, Collections.emptySet());
                BaseController_MembersInjector.injectLocalisationService(
                    instance, provideLocalisationServiceProvider.get());
                // The context is read straight from the application module on each injection, not
                // through the cached provider field.
                BaseController_MembersInjector.injectContext(
                    instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
                VehicleEditController_MembersInjector.injectPresenter(
                    instance, vehicleEditPresenterProvider.get());
                VehicleEditController_MembersInjector.injectViewModel(
                    instance, vehicleEditViewModelProvider.get());
                VehicleEditController_MembersInjector.injectUnitFormatter(
                    instance, provideUnitFormatterProvider.get());
                VehicleEditController_MembersInjector.injectScreenNavigator(
                    instance, defaultScreenNavigatorProvider.get());
                return instance;
            }
        }

        private final class TicketDetailsComponentBuilder
            extends TicketDetailsComponent.Builder {
            private Long bindTicketId;

            /**
             * build() throws unless bindTicketId was called. Any long value is accepted, including
             * 0.
             */
            @Override
            public TicketDetailsComponent build() {
                if (bindTicketId == null) {
                    throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
                }
                return new TicketDetailsComponentImpl(this);
            }

            @Override
            public void bindTicketId(long ticketId) {
                this.bindTicketId = Preconditions.checkNotNull(ticketId);
            }

        }

        /**
         * Object graph for one ticket details screen. It is bound to a single ticket id and holds
         * one presenter, view model, data source and DisposableManager for that screen.
         */
        private final class TicketDetailsComponentImpl
            implements TicketDetailsComponent {
            private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

            private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

            private Provider<Long> bindTicketIdProvider;

            private Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private Provider<RecyclerDataSource> provideDataSourceProvider;

            private Provider<TicketDetailsPresenter> ticketDetailsPresenterProvider;

            private TicketMessageRenderer_Factory ticketMessageRendererProvider;

            private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
                mapOfStringAndItemRendererOfProvider;

            /**
             * The builder's ticket id is copied into a constant provider during initialize.
             */
            private TicketDetailsComponentImpl(TicketDetailsComponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize(final TicketDetailsComponentBuilder builder) {

                // These renderer factories are not scoped, so each get() creates a new renderer.
                this.listItemTitleRendererProvider =
                    ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
                this.emptyListItemRendererProvider =
                    EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
                // The ticket id is exposed as a constant provider, so every consumer sees the
                // value given to the builder.
                this.bindTicketIdProvider = InstanceFactory.create(builder.bindTicketId);
                this.ticketDetailsViewModelProvider =
                    DoubleCheck.provider(TicketDetailsViewModel_Factory.create());
                this.provideDisposableManagerProvider =
                    DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // The presenter and the data source depend on each other; the delegate closes the cycle.
                this.provideDataSourceProvider =
                    new DelegateFactory<RecyclerDataSource>();
                // The presenter receives the delegate, not the real data source provider. Calling
                // get() on it before setDelegatedProvider runs at the end of initialize would
                // fail, so nothing here may ask the presenter for its data source during setup.
                this.ticketDetailsPresenterProvider =
                    DoubleCheck.provider(
                        TicketDetailsPresenter_Factory.create(
                            bindTicketIdProvider,
                            ticketDetailsViewModelProvider,
                            duskyPrivateRepositoryProvider,
                            provideDisposableManagerProvider,
                            provideDataSourceProvider,
                            provideApplicationContextProvider,
                            defaultScreenNavigatorProvider));
                // The message renderer holds the scoped presenter provider, so every rendered
                // message talks to the same presenter instance the controller gets.
                this.ticketMessageRendererProvider =
                    TicketMessageRenderer_Factory.create(
                        provideDateTimeFormatterProvider, ticketDetailsPresenterProvider);
                // The renderer map has to exist before the data source provider is wired into the
                // delegate, because the data source factory takes the map as its only input. Each
                // key must match the renderer key of the items the data source shows; an item
                // whose key is missing from this map has no renderer here. The capacity 3 matches
                // the three entries put.
                this.mapOfStringAndItemRendererOfProvider =
                    MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                        .put("TicketResolvanceStep", (Provider) ticketMessageRendererProvider)
                        .build();
                ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
                    .setDelegatedProvider(
                        provideDataSourceProvider = DoubleCheck.provider(
                            TicketDetailsScreenModule_ProvideDataSourceFactory.create(
                                mapOfStringAndItemRendererOfProvider)));
            }

            @Override
            public void inject(TicketDetailsController controller) {
                injectTicketDetailsController(controller);
            }

            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }

            private TicketDetailsController injectTicketDetailsController(TicketDetailsController instance) {
                BaseController_MembersInjector.injectScreenLifecycleTasks(
                    instance, Collections.emptySet());
                BaseController_MembersInjector.injectLocalisationService(
                    instance, provideLocalisationServiceProvider.get());
                BaseController_MembersInjector.injectContext(
                    instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
                TicketDetailsController_MembersInjector.injectNavigator(
                    instance, defaultScreenNavigatorProvider.get());
                // By this point provideDataSourceProvider has been reassigned to the scoped
                // provider set on the delegate, so the controller and the presenter get the same
                // data source instance.
                TicketDetailsController_MembersInjector.injectDataSource(
                    instance, provideDataSourceProvider.get());
                TicketDetailsController_MembersInjector.injectPresenter(
                    instance, ticketDetailsPresenterProvider.get());
                TicketDetailsController_MembersInjector.injectViewModel(
                    instance, ticketDetailsViewModelProvider.get());
                // The RxPermissions instance comes from the enclosing activity component, so all
                // screens of that activity share it.
                TicketDetailsController_MembersInjector.injectRxPermissions(
                    instance, bindRxPermissions);
                TicketDetailsController_MembersInjector.injectSettings(
                    instance, settingsProvider.get());
                return instance;
            }
        }

        private final class AddTicketComponentBuilder
            extends AddTicketComponent.Builder {
            private NavigateToAddTicketBody bindTicketBody;

            /**
             * build() throws unless a non-null ticket body was bound.
             */
            @Override
            public AddTicketComponent build() {
                if (bindTicketBody == null) {
                    throw new IllegalStateException(NavigateToAddTicketBody.class.getCanonicalName() + " must be set");
                }
                return new AddTicketComponentImpl(this);
            }

            @Override
            public void bindTicketBody(NavigateToAddTicketBody body) {
                this.bindTicketBody = Preconditions.checkNotNull(body);
            }

        }

        /**
         * Object graph for the add-ticket screen. The bound ticket body goes to the presenter
         * through a provider and to the controller directly as the initial body.
         */
        private final class AddTicketComponentImpl implements AddTicketComponent {
            private Provider<AddTicketViewModel> addTicketViewModelProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private Provider<NavigateToAddTicketBody> bindTicketBodyProvider;

            private Provider<AddTicketPresenter> addTicketPresenterProvider;

            private NavigateToAddTicketBody bindTicketBody;

            /**
             * The bound ticket body is read from the builder once, during initialize.
             */
            private AddTicketComponentImpl(AddTicketComponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final AddTicketComponentBuilder builder) {

                this.addTicketViewModelProvider =
                    DoubleCheck.provider(AddTicketViewModel_Factory.create());
                this.bindTicketBodyProvider = InstanceFactory.create(builder.bindTicketBody);
                this.provideDisposableManagerProvider =
                    DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // The presenter shares the scoped view model and DisposableManager with the
                // controller and with disposableManager().
                this.addTicketPresenterProvider =
                    DoubleCheck.provider(
                        AddTicketPresenter_Factory.create(
                            addTicketViewModelProvider,
                            defaultScreenNavigatorProvider,
                            duskyPrivateRepositoryProvider,
                            duskyPublicRepositoryProvider,
                            bindTicketBodyProvider,
                            provideDisposableManagerProvider));
                // This keeps the same body object that bindTicketBodyProvider returns, so the
                // controller and the presenter start from one instance.
                this.bindTicketBody = builder.bindTicketBody;
            }

            @Override
            public void inject(AddTicketController controller) {
                injectAddTicketController(controller);
            }

            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }

            private AddTicketController injectAddTicketController(AddTicketController instance) {
                BaseController_MembersInjector.injectScreenLifecycleTasks(
                    instance, Collections.emptySet());
                BaseController_MembersInjector.injectLocalisationService(
                    instance, provideLocalisationServiceProvider.get());
                BaseController_MembersInjector.injectContext(
                    instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
                AddTicketController_MembersInjector.injectViewModel(
                    instance, addTicketViewModelProvider.get());
                AddTicketController_MembersInjector.injectPresenter(
                    instance, addTicketPresenterProvider.get());
                AddTicketController_MembersInjector.injectScreenNavigator(
                    instance, defaultScreenNavigatorProvider.get());
                AddTicketController_MembersInjector.injectInitialTicketBody(
                    instance, bindTicketBody);
                return instance;
            }
        }

        /**
         * Object graph for the ticket list screen. It uses a paged data source built from the
         * app-wide data-source-compatible repository. The presenter and the data source are tied
         * together through a delegate.
         */
        private final class TicketsComponentImpl implements TicketsComponent {
            private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

            private Provider<TicketDataSourceFactory> ticketDataSourceFactoryProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private Provider<TicketsViewModel> ticketsViewModelProvider;

            private Provider<TicketsPresenter> ticketsPresenterProvider;

            private TicketRenderer_Factory ticketRendererProvider;

            private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
                mapOfStringAndItemRendererOfProvider;

            private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

            /**
             * These renderers, like the others in the map, are not scoped, so a new renderer is
             * made on each get().
             */
            private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

            private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

            /**
             * All providers are wired in initialize. The data source stays unusable until that
             * method returns.
             */
            private TicketsComponentImpl(TicketsComponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize(final TicketsComponentBuilder builder) {

                this.listItemTitleRendererProvider =
                    ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
                this.emptyListItemRendererProvider =
                    EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
                this.provideDisposableManagerProvider =
                    DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // The ticket repository is scoped to this component, so the data source factory
                // and the presenter share one instance built from the app-wide repository.
                this.provideTicketRepoProvider =
                    DoubleCheck.provider(
                        TicketsScreenModule_ProvideTicketRepoFactory.create(
                            dataSourceCompatibleRepositoryProvider));
                this.ticketDataSourceFactoryProvider =
                    DoubleCheck.provider(
                        TicketDataSourceFactory_Factory.create(
                            provideDisposableManagerProvider, (Provider) provideTicketRepoProvider));
                // The presenter and the data source depend on each other; the delegate closes the cycle.
                this.provideDataSourceProvider =
                    new DelegateFactory<RecyclerPagedDataSource>();
                this.ticketsViewModelProvider =
                    DoubleCheck.provider(TicketsViewModel_Factory.create());
                // As with ticket details, provideDataSourceProvider is still the empty delegate
                // here. The presenter must not resolve it until initialize has finished.
                this.ticketsPresenterProvider =
                    DoubleCheck.provider(
                        TicketsPresenter_Factory.create(
                            ticketDataSourceFactoryProvider,
                            provideDisposableManagerProvider,
                            provideDataSourceProvider,
                            defaultScreenNavigatorProvider,
                            ticketsViewModelProvider,
                            provideTicketRepoProvider,
                            settingsProvider));
                this.ticketRendererProvider =
                    TicketRenderer_Factory.create(
                        provideDateTimeFormatterProvider, ticketsPresenterProvider);
                // Same wiring as the ticket details screen, with four renderers. The capacity 4
                // matches the four entries. The separator renderer factory takes no dependencies.
                // The ticket renderer shares the scoped presenter.
                this.mapOfStringAndItemRendererOfProvider =
                    MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                        .put("Ticket", (Provider) ticketRendererProvider)
                        .put("ListTextSeparator", (Provider) ListTextSeparatorRenderer_Factory.create())
                        .build();
                ((DelegateFactory<RecyclerPagedDataSource>) provideDataSourceProvider)
                    .setDelegatedProvider(
                        provideDataSourceProvider = DoubleCheck.provider(
                            TicketsScreenModule_ProvideDataSourceFactory.create(
                                mapOfStringAndItemRendererOfProvider)));
            }

            @Override
            public void inject(TicketsController controller) {
                injectTicketsController(controller);
            }

            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }
        }
    }
}
