package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.connection.NoConnectionComponent;
import com.nordanex.thor.screens.connection.NoConnectionController;
import com.nordanex.thor.screens.connection.NoConnectionController_MembersInjector;
import com.nordanex.thor.screens.connection.NoConnectionPresenter;
import com.nordanex.thor.screens.connection.NoConnectionViewModel;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController_MembersInjector;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.coupon.list.CouponListController_MembersInjector;
import com.nordanex.thor.screens.coupon.list.CouponListInitObject;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideCouponRepoFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideScannerPagerDataFactory;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponRenderer_Factory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.screens.session.details.PastSessionDetailsComponent;
import com.nordanex.thor.screens.session.details.PastSessionDetailsController;
import com.nordanex.thor.screens.session.details.PastSessionDetailsController_MembersInjector;
import com.nordanex.thor.screens.session.details.PastSessionDetailsPresenter;
import com.nordanex.thor.screens.session.details.PastSessionDetailsPresenter_Factory;
import com.nordanex.thor.screens.session.details.PastSessionDetailsViewModel;
import com.nordanex.thor.screens.session.details.PastSessionDetailsViewModel_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.screens.web.WebViewController_MembersInjector;
import com.nordanex.thor.screens.web.WebViewInitObject;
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
 * Root component. Screen components are nested inside the activity component, so each screen can
 * reach both application-wide providers and the activity's navigator and view model.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<Settings> settingsProvider;

  /**
   * Activity-level component. Every screen component built here shares its screen navigator, so
   * all screens in one activity navigate through the same instance.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class NoConnectionComponentBuilder extends NoConnectionComponent.Builder {
      private NoConnectionController seedInstance;

      @Override
      public NoConnectionComponent build() {
        // build() fails fast when the controller was never seeded, rather than creating a
        // component without its seed.
        if (seedInstance == null) {
          throw new IllegalStateException(NoConnectionController.class.getCanonicalName() + " must be set");
        }
        return new NoConnectionComponentImpl(this);
      }

      @Override
      public void seedInstance(NoConnectionController seedInstance) {
        // A null seed is rejected here, so build() throwing is only reached when seedInstance was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class NoConnectionComponentImpl implements NoConnectionComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<NoConnectionViewModel> noConnectionViewModelProvider;

      private Provider<NoConnectionPresenter> noConnectionPresenterProvider;

      @Override
      public void inject(NoConnectionController controller) {
        injectNoConnectionController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller fields are set before screen fields. The lifecycle task set is always
       * empty, and the context is taken directly from the application module instead of through a
       * cached provider.
       */
      private NoConnectionController injectNoConnectionController(NoConnectionController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        NoConnectionController_MembersInjector.injectViewModel(instance, noConnectionViewModelProvider.get());
        NoConnectionController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        NoConnectionController_MembersInjector.injectNoConnectionPresenter(instance, noConnectionPresenterProvider.get());
        return instance;
      }
    }

    private final class CouponListComponentBuilder extends CouponListComponent.Builder {
      private CouponListInitObject bindMode;

      @Override
      public CouponListComponent build() {
        // The init object is required. Without it, neither the coupon repository nor the presenter
        // could be built.
        if (bindMode == null) {
          throw new IllegalStateException(CouponListInitObject.class.getCanonicalName() + " must be set");
        }
        return new CouponListComponentImpl(this);
      }

      @Override
      public void bindMode(CouponListInitObject bindMode) {
        this.bindMode = Preconditions.checkNotNull(bindMode);
      }
    }

    private final class CouponListComponentImpl implements CouponListComponent {
      private CouponListInitObject bindMode;

      private Provider<CouponListInitObject> bindModeProvider;

      private Provider<CouponListPresenter> couponListPresenterProvider;

      private Provider<CouponListViewModel> couponListViewModelProvider;

      private CouponRenderer_Factory couponRendererProvider;

      private Provider<CouponsDataSourceFactory> couponsDataSourceFactoryProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<CrudRepository<Coupon>> provideCouponRepoProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ScannerPagerData> provideScannerPagerDataProvider;

      /**
       * All providers are wired once, when the component is constructed, so every inject() call on
       * this component reuses the same scoped instances.
       */
      private CouponListComponentImpl(CouponListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final CouponListComponentBuilder builder) {
        // DoubleCheck gives one view model per component instance. The presenter and the
        // controller therefore share the same object, and a new coupon list component starts with
        // a fresh one.
        this.couponListViewModelProvider = DoubleCheck.provider(CouponListViewModel_Factory.create());
        // The title and empty-list renderers are left unscoped, so each lookup through the map may
        // build a new renderer.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The coupon renderer needs the presenter before it is built, so it gets a delegate filled in below.
        this.couponListPresenterProvider = new DelegateFactory<>();
        this.couponRendererProvider = CouponRenderer_Factory.create(couponListPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The string keys are the lookup names for the item renderers, so the data source finds
        // its renderer by these exact texts. Renaming a key here without renaming the matching
        // item type means that item finds no renderer. The capacity of 3 matches the three
        // entries.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("Coupon", (Provider) couponRendererProvider)
            .build();
        // The data source is scoped, so the controller and the presenter work on the same paged
        // source.
        this.provideDataSourceProvider = DoubleCheck.provider(CouponListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The init object passed to the builder is exposed unchanged as a provider. Because
        // build() rejects null, this provider never yields null.
        this.bindModeProvider = InstanceFactory.create(builder.bindMode);
        // The coupon repository depends on the init object, so it must be created after
        // bindModeProvider is set.
        this.provideCouponRepoProvider = DoubleCheck.provider(CouponListScreenModule_ProvideCouponRepoFactory.create(DaggerApplicationComponent.this.duskyPrivateRequesterProvider, bindModeProvider));
        // The coupon data source factory shares the screen's disposable manager and repository, so
        // clearing that manager affects the factory's work too.
        this.couponsDataSourceFactoryProvider = DoubleCheck.provider(CouponsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideCouponRepoProvider));
        this.provideScannerPagerDataProvider = DoubleCheck.provider(CouponListScreenModule_ProvideScannerPagerDataFactory.create());
        // The delegate is captured before the field is overwritten, because the coupon renderer
        // already holds this delegate and only resolves it when asked for a renderer. Once the
        // scoped presenter provider is assigned back into the delegate, renderer and controller
        // both get the same presenter instance. If the delegate were never filled in, the first
        // renderer request would fail instead of returning a presenter.
        Provider<CouponListPresenter> couponListPresenterDelegate = couponListPresenterProvider;
        // The presenter is created last because it takes nearly every provider built above,
        // including the data source that indirectly needs this presenter. Moving this line above
        // any of its inputs would hand the factory a provider that is still null.
        this.couponListPresenterProvider = DoubleCheck.provider(CouponListPresenter_Factory.create(DaggerApplicationComponent.this.settingsProvider, couponListViewModelProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideDataSourceProvider, couponsDataSourceFactoryProvider, provideDisposableManagerProvider, provideCouponRepoProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, bindModeProvider, provideScannerPagerDataProvider));
        ((DelegateFactory<CouponListPresenter>) couponListPresenterDelegate).setDelegatedProvider(couponListPresenterProvider);
        // The raw init object is kept for the controller's field, next to the provider used by the
        // presenter and repository.
        this.bindMode = builder.bindMode;
      }

      @Override
      public void inject(CouponListController controller) {
        injectCouponListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The presenter is requested before the view model. Both come from scoped providers, so the
       * controller receives the same view model the presenter holds, regardless of order.
       */
      private CouponListController injectCouponListController(CouponListController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        CouponListController_MembersInjector.injectPresenter(instance, couponListPresenterProvider.get());
        CouponListController_MembersInjector.injectViewModel(instance, couponListViewModelProvider.get());
        CouponListController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CouponListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        // The init object is set as-is, so the controller sees the same object that was passed to
        // the builder.
        CouponListController_MembersInjector.injectInitObj(instance, bindMode);
        return instance;
      }
    }

    private final class CouponDetailsComponentBuilder extends CouponDetailsComponent.Builder {
      private Coupon bindCoupon;

      @Override
      public CouponDetailsComponent build() {
        // The coupon must be supplied before building, because both the controller and the
        // presenter depend on it.
        if (bindCoupon == null) {
          throw new IllegalStateException(Coupon.class.getCanonicalName() + " must be set");
        }
        return new CouponDetailsComponentImpl(this);
      }

      @Override
      public void bindCoupon(Coupon bindCoupon) {
        this.bindCoupon = Preconditions.checkNotNull(bindCoupon);
      }
    }

    private final class CouponDetailsComponentImpl implements CouponDetailsComponent {
      private Coupon bindCoupon;

      private Provider<Coupon> bindCouponProvider;

      private Provider<CouponDetailsPresenter> couponDetailsPresenterProvider;

      private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private CouponDetailsComponentImpl(CouponDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CouponDetailsComponentBuilder builder) {
        // The coupon is stored twice: as a plain field for the controller and as a provider for
        // the presenter. Both refer to the same object.
        this.bindCoupon = builder.bindCoupon;
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.couponDetailsViewModelProvider = DoubleCheck.provider(CouponDetailsViewModel_Factory.create());
        this.bindCouponProvider = InstanceFactory.create(builder.bindCoupon);
        // The presenter also receives the activity view model, so coupon details can talk to
        // activity-wide state shared with other screens.
        this.couponDetailsPresenterProvider = DoubleCheck.provider(CouponDetailsPresenter_Factory.create(MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, couponDetailsViewModelProvider, bindCouponProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(CouponDetailsController controller) {
        injectCouponDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CouponDetailsController injectCouponDetailsController(CouponDetailsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        // The coupon is injected before the presenter is requested. The presenter itself takes the
        // coupon through its own provider, not through this field.
        CouponDetailsController_MembersInjector.injectCoupon(instance, bindCoupon);
        CouponDetailsController_MembersInjector.injectPresenter(instance, couponDetailsPresenterProvider.get());
        CouponDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class PastSessionDetailsComponentBuilder extends PastSessionDetailsComponent.Builder {
      private Long bindSessionId;

      @Override
      public PastSessionDetailsComponent build() {
        // The session id is a boxed Long, so a missing id shows up as null and is rejected here.
        // Zero or negative ids are not checked.
        if (bindSessionId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new PastSessionDetailsComponentImpl(this);
      }

      @Override
      public void bindSessionId(Long bindSessionId) {
        // A null id is rejected immediately. Any non-null Long is accepted.
        this.bindSessionId = Preconditions.checkNotNull(bindSessionId);
      }
    }

    private final class PastSessionDetailsComponentImpl implements PastSessionDetailsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<Long> bindSessionIdProvider;

      private Provider<InvoiceDownloader> invoiceDownloaderProvider;

      private Provider<PastSessionDetailsViewModel> pastSessionDetailsViewModelProvider;

      private Provider<PastSessionDetailsPresenter> pastSessionDetailsPresenterProvider;

      private PastSessionDetailsComponentImpl(PastSessionDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PastSessionDetailsComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.pastSessionDetailsViewModelProvider = DoubleCheck.provider(PastSessionDetailsViewModel_Factory.create());
        // The invoice downloader shares this screen's disposable manager, so its work is tied to
        // the same manager the presenter uses.
        this.invoiceDownloaderProvider = DoubleCheck.provider(InvoiceDownloader_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
        this.bindSessionIdProvider = InstanceFactory.create(builder.bindSessionId);
        // The session id reaches the presenter only through its provider. The controller never
        // receives the id directly.
        this.pastSessionDetailsPresenterProvider = DoubleCheck.provider(PastSessionDetailsPresenter_Factory.create(provideDisposableManagerProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, pastSessionDetailsViewModelProvider, invoiceDownloaderProvider, bindSessionIdProvider));
      }

      @Override
      public void inject(PastSessionDetailsController controller) {
        injectPastSessionDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The unit formatter comes from the application scope, while the view model and presenter
       * are scoped to this session-details component.
       */
      private PastSessionDetailsController injectPastSessionDetailsController(
          PastSessionDetailsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        PastSessionDetailsController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        PastSessionDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        PastSessionDetailsController_MembersInjector.injectViewModel(instance, pastSessionDetailsViewModelProvider.get());
        PastSessionDetailsController_MembersInjector.injectPresenter(instance, pastSessionDetailsPresenterProvider.get());
        return instance;
      }
    }

    private final class PastSessionsComponentImpl implements PastSessionsComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;
    }

    private final class WebViewComponentBuilder extends WebViewComponent.Builder {
      private WebViewInitObject bindInitWebViewObject;

      @Override
      public WebViewComponent build() {
        // The web view init object is required before the component can be built.
        if (bindInitWebViewObject == null) {
          throw new IllegalStateException(WebViewInitObject.class.getCanonicalName() + " must be set");
        }
        return new WebViewComponentImpl(this);
      }

      @Override
      public void bindInitWebViewObject(WebViewInitObject initWebViewObject) {
        this.bindInitWebViewObject = Preconditions.checkNotNull(initWebViewObject);
      }
    }

    private final class WebViewComponentImpl implements WebViewComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private WebViewInitObject bindInitWebViewObject;

      private WebViewComponentImpl(WebViewComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WebViewComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Only the disposable manager is wired as a provider. The init object is passed straight
        // to the controller.
        this.bindInitWebViewObject = builder.bindInitWebViewObject;
      }

      @Override
      public void inject(WebViewController controller) {
        injectWebViewController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller fields are injected first, then the init object and the navigator. The web
       * view controller gets no presenter or view model.
       */
      private WebViewController injectWebViewController(WebViewController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        WebViewController_MembersInjector.injectInitObject(instance, bindInitWebViewObject);
        WebViewController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }
  }
}
