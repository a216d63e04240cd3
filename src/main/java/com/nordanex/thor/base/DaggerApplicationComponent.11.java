package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.payment.Invoice;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.about.AboutController_MembersInjector;
import com.nordanex.thor.screens.charging.stop.StopChargingComponent;
import com.nordanex.thor.screens.charging.stop.StopChargingController;
import com.nordanex.thor.screens.charging.stop.StopChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.stop.StopChargingPresenter;
import com.nordanex.thor.screens.charging.stop.StopChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.stop.StopChargingViewModel;
import com.nordanex.thor.screens.charging.stop.StopChargingViewModel_Factory;
import com.nordanex.thor.screens.connection.NoConnectionComponent;
import com.nordanex.thor.screens.connection.NoConnectionPresenter;
import com.nordanex.thor.screens.connection.NoConnectionPresenter_Factory;
import com.nordanex.thor.screens.connection.NoConnectionViewModel;
import com.nordanex.thor.screens.connection.NoConnectionViewModel_Factory;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.payment.dashboard.DashboardComponent;
import com.nordanex.thor.screens.payment.dashboard.DashboardController;
import com.nordanex.thor.screens.payment.dashboard.DashboardController_MembersInjector;
import com.nordanex.thor.screens.payment.dashboard.DashboardPresenter;
import com.nordanex.thor.screens.payment.dashboard.DashboardPresenter_Factory;
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus;
import com.nordanex.thor.screens.payment.dashboard.DashboardViewModel;
import com.nordanex.thor.screens.payment.dashboard.DashboardViewModel_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoiceRenderer_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesController;
import com.nordanex.thor.screens.payment.invoices.InvoicesController_MembersInjector;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideInvoicesRepoFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel_Factory;
import com.nordanex.thor.screens.payment.topup.TopupComponent;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.downloaders.InvoiceDownloader_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Application-wide providers live here, and every screen component is an inner
 * class that reads them through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory
      provideApplicationContextProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private ApplicationModule_ProvideReactiveNetworkFactory
      provideReactiveNetworkProvider;

  /**
   * Activity-level component. It owns the screen navigator shared by all screen components created
   * inside it.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * Every screen component below reads this one field, so all screens in this activity share one
     * navigator provider.
     */
    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class TopupComponentBuilder extends TopupComponent.Builder {
      private DashboardStatus bindDashboardStatus;

      @Override
      public void bindDashboardStatus(DashboardStatus status) {
        // Null is rejected at bind time rather than at build time.
        this.bindDashboardStatus = Preconditions.checkNotNull(status);
      }
    }

    private final class StopChargingComponentBuilder extends StopChargingComponent.Builder {
      private Long bindSessionId;

      @Override
      public StopChargingComponent build() {
        // bindSessionId rejects null, so a null here only means the id was never bound. The
        // component cannot be built without it.
        if (bindSessionId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new StopChargingComponentImpl(this);
      }

      @Override
      public void bindSessionId(Long sessionId) {
        // Null throws here, so a missing id is reported only by build().
        this.bindSessionId = Preconditions.checkNotNull(sessionId);
      }
    }

    /**
     * One instance per stop-charging screen. Scoped objects here live as long as this component.
     */
    private final class StopChargingComponentImpl implements StopChargingComponent {
      private Provider<StopChargingViewModel> stopChargingViewModelProvider;

      private Provider<Long> bindSessionIdProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<StopChargingPresenter> stopChargingPresenterProvider;

      private StopChargingComponentImpl(StopChargingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final StopChargingComponentBuilder builder) {
        // Scoped, so the controller's view model and the one passed to the presenter below are the
        // same object.
        this.stopChargingViewModelProvider =
            DoubleCheck.provider(StopChargingViewModel_Factory.create());
        // The session id is held as a fixed value. Every get() returns the Long given to the
        // builder.
        this.bindSessionIdProvider = InstanceFactory.create(builder.bindSessionId);
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter must be created after the session id and disposable manager providers,
        // because it is built from them. Reordering these assignments would pass null providers.
        this.stopChargingPresenterProvider =
            DoubleCheck.provider(
                StopChargingPresenter_Factory.create(
                    bindSessionIdProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    stopChargingViewModelProvider));
      }

      @Override
      public void inject(StopChargingController controller) {
        injectStopChargingController(controller);
      }

      /**
       * This is the same scoped instance the presenter was built with. Disposing it affects the
       * presenter's subscriptions too.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller members are injected before the screen-specific ones, and the same
       * instance is returned for chaining.
       */
      private StopChargingController injectStopChargingController(StopChargingController instance) {
        // No lifecycle tasks are contributed for this screen, so the controller always gets an
        // empty set.
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context comes straight from the application module on each injection rather than
        // through the cached provider field.
        BaseController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                            .proxyProvideApplicationContext(
                                DaggerApplicationComponent.this.applicationModule));
        StopChargingController_MembersInjector.injectUnitFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        StopChargingController_MembersInjector.injectViewModel(
            instance, stopChargingViewModelProvider.get());
        StopChargingController_MembersInjector.injectPriceFormatter(
            instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        StopChargingController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        StopChargingController_MembersInjector.injectStopChargingPresenter(
            instance, stopChargingPresenterProvider.get());
        return instance;
      }
    }

    private final class InvoicesComponentBuilder extends InvoicesComponent.Builder {
      private InvoicesController seedInstance;

      @Override
      public InvoicesComponent build() {
        // The seed controller must be set before build. seedInstance already rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(InvoicesController.class.getCanonicalName() + " must be set");
        }
        return new InvoicesComponentImpl(this);
      }

      @Override
      public void seedInstance(InvoicesController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One instance per invoices screen. The view model, repository, data source and presenter are
     * each created once and shared within it.
     */
    private final class InvoicesComponentImpl implements InvoicesComponent {
      private Provider<InvoicesViewModel> invoicesViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<Invoice>> provideInvoicesRepoProvider;

      private Provider<InvoiceDataSourceFactory> invoiceDataSourceFactoryProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<InvoicesPresenter> invoicesPresenterProvider;

      private InvoiceRenderer_Factory invoiceRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<InvoiceDownloader> invoiceDownloaderProvider;

      private InvoicesComponentImpl(InvoicesComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final InvoicesComponentBuilder builder) {
        // DoubleCheck gives one instance per component. The controller and the presenter receive
        // the same view model, so state set by one is seen by the other.
        this.invoicesViewModelProvider = DoubleCheck.provider(InvoicesViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The repository is built from the application-level requester. Being scoped, one
        // repository serves both the data source factory and anything else in this screen.
        this.provideInvoicesRepoProvider =
            DoubleCheck.provider(
                InvoicesScreenModule_ProvideInvoicesRepoFactory.create(
                    DaggerApplicationComponent.this.duskyPrivateRequesterProvider));
        // The data source factory and the invoice downloader share the screen's single
        // DisposableManager. Their work is therefore tied to the same screen lifetime.
        this.invoiceDataSourceFactoryProvider =
            DoubleCheck.provider(
                InvoiceDataSourceFactory_Factory.create(
                    provideDisposableManagerProvider, provideInvoicesRepoProvider));
        // These renderer factories are not wrapped in DoubleCheck. Each get() builds a new
        // renderer, unlike the scoped providers around them.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that breaks a cycle. The invoice renderer needs the presenter, and the
        // presenter needs the data source, which is built from the renderer map that holds that
        // renderer. The renderer factory gets this delegate now, and the real provider is set at
        // the end of initialize. Calling get() on it before that point fails.
        this.invoicesPresenterProvider = new DelegateFactory<>();
        this.invoiceRendererProvider =
            InvoiceRenderer_Factory.create(
                invoicesPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                DaggerApplicationComponent.this.providePriceFormatterProvider);
        // Renderers are looked up by these string keys, so a key must match what the items report
        // or that item has no renderer. The 3 is the entry count. A new renderer needs both a put
        // and a larger count. The raw casts are needed because each factory is typed to its own
        // renderer class rather than to the map's wildcard value type.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Invoice", (Provider) invoiceRendererProvider)
                .build();
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                InvoicesScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        this.invoiceDownloaderProvider =
            DoubleCheck.provider(
                InvoiceDownloader_Factory.create(
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
        // The delegate is taken before the field is replaced by the real provider.
        ((DelegateFactory<InvoicesPresenter>) invoicesPresenterProvider)
            .setDelegatedProvider(
                invoicesPresenterProvider = DoubleCheck.provider(
                    InvoicesPresenter_Factory.create(
                        DaggerApplicationComponent.this.settingsProvider,
                        invoicesViewModelProvider,
                        defaultScreenNavigatorProvider,
                        invoiceDataSourceFactoryProvider,
                        provideDataSourceProvider,
                        DaggerApplicationComponent.this.provideApplicationContextProvider,
                        DaggerApplicationComponent.this.authRepositoryProvider,
                        provideDisposableManagerProvider,
                        invoiceDownloaderProvider)));
      }

      @Override
      public void inject(InvoicesController controller) {
        injectInvoicesController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the instance shared by the data source factory, the downloader and the
        // presenter.
        return provideDisposableManagerProvider.get();
      }

      /**
       * The presenter comes from the provider that replaced the delegate, so injection must happen
       * only after initialize has finished.
       */
      private InvoicesController injectInvoicesController(InvoicesController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                            .proxyProvideApplicationContext(
                                DaggerApplicationComponent.this.applicationModule));
        InvoicesController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        InvoicesController_MembersInjector.injectPresenter(
            instance, invoicesPresenterProvider.get());
        // The data source is scoped, so the controller and the presenter hold the same paged data
        // source.
        InvoicesController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        InvoicesController_MembersInjector.injectViewModel(
            instance, invoicesViewModelProvider.get());
        return instance;
      }
    }

    private final class DashboardComponentBuilder extends DashboardComponent.Builder {
      private DashboardController seedInstance;

      @Override
      public DashboardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardController.class.getCanonicalName() + " must be set");
        }
        return new DashboardComponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One instance per dashboard screen. The view model, presenter and disposable manager are each
     * created once within it.
     */
    private final class DashboardComponentImpl implements DashboardComponent {
      private Provider<DashboardViewModel> dashboardViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<DashboardPresenter> dashboardPresenterProvider;

      private DashboardComponentImpl(DashboardComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DashboardComponentBuilder builder) {
        this.dashboardViewModelProvider = DoubleCheck.provider(DashboardViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Presenter dependencies mix screen-scoped providers (view model, disposables) with
        // application-wide repositories that outlive this component.
        this.dashboardPresenterProvider =
            DoubleCheck.provider(
                DashboardPresenter_Factory.create(
                    dashboardViewModelProvider,
                    defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.userRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(DashboardController controller) {
        injectDashboardController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // The returned manager is the one given to the dashboard presenter.
        return provideDisposableManagerProvider.get();
      }

      private DashboardController injectDashboardController(DashboardController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        DashboardController_MembersInjector.injectViewModel(
            instance, dashboardViewModelProvider.get());
        DashboardController_MembersInjector.injectPriceFormatter(
            instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        DashboardController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        DashboardController_MembersInjector.injectDashboardPresenter(
            instance, dashboardPresenterProvider.get());
        return instance;
      }
    }

    private final class AboutComponentBuilder extends AboutComponent.Builder {
      private AboutController seedInstance;

      @Override
      public AboutComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutController.class.getCanonicalName() + " must be set");
        }
        return new AboutComponentImpl(this);
      }

      @Override
      public void seedInstance(AboutController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One instance per about screen.
     */
    private final class AboutComponentImpl implements AboutComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AboutComponentImpl(AboutComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * This screen only owns a disposable manager. Nothing else is scoped to it.
       */
      private void initialize(final AboutComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(AboutController controller) {
        injectAboutController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AboutController injectAboutController(AboutController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        AboutController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class ImageViewerComponentBuilder extends ImageViewerComponent.Builder {
      private ImageViewerController seedInstance;

      @Override
      public ImageViewerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImageViewerController.class.getCanonicalName() + " must be set");
        }
        return new ImageViewerComponentImpl(this);
      }

      @Override
      public void seedInstance(ImageViewerController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One instance per image viewer screen.
     */
    private final class ImageViewerComponentImpl implements ImageViewerComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ImageViewerComponentImpl(ImageViewerComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * This screen has only a disposable manager. Its injection sets base controller members and
       * nothing more.
       */
      private void initialize(final ImageViewerComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ImageViewerController controller) {
        injectImageViewerController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Only base controller members are injected here. The screen has no presenter or view model.
       */
      private ImageViewerController injectImageViewerController(ImageViewerController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        return instance;
      }
    }

    /**
     * One instance per no-connection screen. Its presenter and view model are each created once
     * within it.
     */
    private final class NoConnectionComponentImpl implements NoConnectionComponent {
      private Provider<NoConnectionPresenter> noConnectionPresenterProvider;

      private Provider<NoConnectionViewModel> noConnectionViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private NoConnectionComponentImpl(NoConnectionComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The view model and disposable manager are assigned before the presenter that is built from
       * them.
       */
      private void initialize(final NoConnectionComponentBuilder builder) {
        this.noConnectionViewModelProvider =
            DoubleCheck.provider(NoConnectionViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The network observer comes from the application component. The presenter and view model
        // are scoped to this component.
        this.noConnectionPresenterProvider =
            DoubleCheck.provider(
                NoConnectionPresenter_Factory.create(
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideReactiveNetworkProvider,
                    noConnectionViewModelProvider));
      }
    }
  }
}
