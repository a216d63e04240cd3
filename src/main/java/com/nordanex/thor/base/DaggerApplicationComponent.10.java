package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.di.ActivityInjector_Factory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.SimpleCreditCardRenderer_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
import com.nordanex.thor.screens.payment.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.topup.TopupBottomSheetUiManager;
import com.nordanex.thor.screens.payment.topup.TopupBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.payment.topup.TopupComponent;
import com.nordanex.thor.screens.payment.topup.TopupController;
import com.nordanex.thor.screens.payment.topup.TopupController_MembersInjector;
import com.nordanex.thor.screens.payment.topup.TopupPresenter;
import com.nordanex.thor.screens.payment.topup.TopupPresenter_Factory;
import com.nordanex.thor.screens.payment.topup.TopupViewModel;
import com.nordanex.thor.screens.payment.topup.TopupViewModel_Factory;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationController;
import com.nordanex.thor.screens.registration.RegistrationController_MembersInjector;
import com.nordanex.thor.screens.registration.RegistrationPresenter;
import com.nordanex.thor.screens.registration.RegistrationPresenter_Factory;
import com.nordanex.thor.screens.registration.RegistrationViewModel;
import com.nordanex.thor.screens.registration.RegistrationViewModel_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController_MembersInjector;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FieldMapper_Factory;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.custom_form.FormProcessor_Factory;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.EService_Factory;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private ActivityInjector_Factory activityInjectorProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private final class RegistrationSelectionComponentBuilder extends RegistrationSelectionComponent.Builder {
      private String bindKeycloak;

      @Override
      public RegistrationSelectionComponent build() {
        // The keycloak string is required; build() fails fast instead of constructing a component
        // with a null binding.
        if (bindKeycloak == null) {
          throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
        }
        return new RegistrationSelectionComponentImpl(this);
      }

      @Override
      public void bindKeycloak(String bindKeycloak) {
        // Null is rejected here at bind time, before build() runs.
        this.bindKeycloak = Preconditions.checkNotNull(bindKeycloak);
      }
    }

    private final class TopupComponentBuilder extends TopupComponent.Builder {
      private DashboardStatus bindDashboardStatus;

      @Override
      public TopupComponent build() {
        // DashboardStatus has no setter in this builder, so build() throws unless the field was
        // assigned some other way.
        if (bindDashboardStatus == null) {
          throw new IllegalStateException(DashboardStatus.class.getCanonicalName() + " must be set");
        }
        return new TopupComponentImpl(this);
      }
    }

    private final class RegistrationComponentBuilder extends RegistrationComponent.Builder {
      private String bindKeycloak;

      private Integer bindFormTypeId;

      @Override
      public RegistrationComponent build() {
        // Both bindings are required; the form type id is checked first, so when both are missing
        // the Integer message is the one reported.
        if (bindFormTypeId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (bindKeycloak == null) {
          throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
        }
        return new RegistrationComponentImpl(this);
      }

      @Override
      public void bindKeycloak(String bindKeycloak) {
        this.bindKeycloak = Preconditions.checkNotNull(bindKeycloak);
      }

      @Override
      public void bindFormTypeId(int formTypeId) {
        // The int is boxed before the null check, so this check never fails; it only stores the
        // boxed value that build() later tests.
        this.bindFormTypeId = Preconditions.checkNotNull(formTypeId);
      }
    }

    private final class RegistrationSelectionComponentImpl implements RegistrationSelectionComponent {
      private Provider<RegistrationSelectionViewModel> registrationSelectionViewModelProvider;

      private Provider<RegistrationSelectionPresenter> registrationSelectionPresenterProvider;

      /**
       * Injection order is base controller fields first, then screen-specific ones; this screen
       * gets an empty lifecycle task set.
       */
      private RegistrationSelectionController injectRegistrationSelectionController(RegistrationSelectionController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, (LocalisationService) DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The application context is taken directly from the module here rather than through the
        // cached provider field.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        RegistrationSelectionController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) defaultScreenNavigatorProvider.get());
        RegistrationSelectionController_MembersInjector.injectPresenter(instance, registrationSelectionPresenterProvider.get());
        RegistrationSelectionController_MembersInjector.injectViewModel(instance, registrationSelectionViewModelProvider.get());
        return instance;
      }
    }

    private final class RegistrationComponentImpl implements RegistrationComponent {
      private Provider<Integer> bindFormTypeIdProvider;

      private Provider<String> bindKeycloakProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<RegistrationViewModel> registrationViewModelProvider;

      private Provider<RegistrationPresenter> registrationPresenterProvider;

      private Provider<FormProcessor> formProcessorProvider;

      private Provider<FieldMapper> fieldMapperProvider;

      private RegistrationComponentImpl(RegistrationComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RegistrationComponentBuilder builder) {

        this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create());

        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        this.recaptchaHelperProvider = DoubleCheck.provider(RecaptchaHelper_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.externalAPIsRepositoryProvider, provideDisposableManagerProvider));

        // The form type id and keycloak string are checked non-null in build(), so InstanceFactory
        // receives non-null values.
        this.bindFormTypeIdProvider = InstanceFactory.create(builder.bindFormTypeId);

        this.bindKeycloakProvider = InstanceFactory.create(builder.bindKeycloak);

        // The presenter shares this component's view model, recaptcha helper and disposable
        // manager, so disposing the manager returned by disposableManager() also covers the
        // presenter's work.
        this.registrationPresenterProvider = DoubleCheck.provider(RegistrationPresenter_Factory.create(DaggerApplicationComponent.this.userRepositoryProvider, registrationViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, recaptchaHelperProvider, bindFormTypeIdProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, bindKeycloakProvider, provideDisposableManagerProvider));

        this.fieldMapperProvider = DoubleCheck.provider(FieldMapper_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.aPIPlaceholderReplacerProvider, DaggerApplicationComponent.this.provideMoshiProvider));

        this.formProcessorProvider = DoubleCheck.provider(FormProcessor_Factory.create(fieldMapperProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider));
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(RegistrationController controller) {
        injectRegistrationController(controller);
      }

      /**
       * Presenter, view model and form processor come from this component's DoubleCheck providers,
       * so repeated injection within one component reuses the same instances.
       */
      private RegistrationController injectRegistrationController(RegistrationController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, (LocalisationService) DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        RegistrationController_MembersInjector.injectMoshi(instance, (Moshi) DaggerApplicationComponent.this.provideMoshiProvider.get());
        RegistrationController_MembersInjector.injectPresenter(instance, registrationPresenterProvider.get());
        RegistrationController_MembersInjector.injectViewModel(instance, registrationViewModelProvider.get());
        RegistrationController_MembersInjector.injectFormProcessor(instance, formProcessorProvider.get());
        RegistrationController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class TopupComponentImpl implements TopupComponent {
      private Provider<TopupViewModel> topupViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<DashboardStatus> bindDashboardStatusProvider;

      private Provider<TopupPresenter> topupPresenterProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<EService> eServiceProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private SimpleCreditCardRenderer_Factory simpleCreditCardRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<TopupBottomSheetUiManager> topupBottomSheetUiManagerProvider;

      private TopupComponentImpl(TopupComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TopupComponentBuilder builder) {

        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // A new disposable manager per topup component; every payment helper below receives this
        // same instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        this.topupViewModelProvider = DoubleCheck.provider(TopupViewModel_Factory.create());

        // The dashboard status given to the builder is wrapped as a constant provider; build()
        // already rejected a null value.
        this.bindDashboardStatusProvider = InstanceFactory.create(builder.bindDashboardStatus);

        // The data source needs renderers that need the presenter, which needs the cards manager that needs the data source
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(DaggerApplicationComponent.this.paymentRepositoryProvider));

        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider));

        this.bepaidProvider = DoubleCheck.provider(Bepaid_Factory.create(DaggerApplicationComponent.this.paymentRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.providePaymentPrefsProvider, DaggerApplicationComponent.this.provideMoshiProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideBaseUrlProvider));

        this.eServiceProvider = DoubleCheck.provider(EService_Factory.create(DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.activityInjectorProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));

        this.paymentHelperViewModelProvider = DoubleCheck.provider(PaymentHelperViewModel_Factory.create());

        this.paymentProviderHelperProvider = DoubleCheck.provider(PaymentProviderHelper_Factory.create(provideDisposableManagerProvider, paymentHelperViewModelProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, paymentCardsManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider, bepaidProvider));

        this.topupPresenterProvider = DoubleCheck.provider(TopupPresenter_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, topupViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, bindDashboardStatusProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, paymentCardsManagerProvider, bepaidProvider, eServiceProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.provideMoshiProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, paymentProviderHelperProvider));

        // The credit card and button renderers take the presenter provider rather than an
        // instance, so the presenter is only resolved when a renderer is built, after the cycle is
        // closed.
        this.simpleCreditCardRendererProvider = SimpleCreditCardRenderer_Factory.create(topupPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // The raw Provider cast widens the presenter provider to whatever type the renderer
        // factory declares; the unchecked warning is suppressed on initialize.
        this.buttonListItemRendererProvider = ButtonListItemRenderer_Factory.create((Provider) topupPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // The renderer map keys are the strings that select a renderer for a recycler item, so a
        // key renamed here stops that item type from rendering. Four entries are sized up front to
        // match the four put calls.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("PaymentCard", (Provider) simpleCreditCardRendererProvider).put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider).build();

        // The DelegateFactory created earlier was already handed to PaymentCardsManager_Factory,
        // so the real data source provider is built here and then wired into that placeholder.
        // Calling get() on the placeholder before setDelegatedProvider runs throws, so nothing in
        // initialize may resolve the data source early.
        DelegateFactory<RecyclerDataSource> sourceProvider = (DelegateFactory<RecyclerDataSource>) provideDataSourceProvider;
        this.provideDataSourceProvider = DoubleCheck.<RecyclerDataSource>provider(PaymentCardsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // After this line the field points at the real DoubleCheck provider while the cards
        // manager still holds the delegate; both resolve to the same single RecyclerDataSource
        // instance.
        sourceProvider.setDelegatedProvider(provideDataSourceProvider);

        // Uses the reassigned real data source provider, not the delegate, and shares the
        // presenter and view model instances held by this component.
        this.topupBottomSheetUiManagerProvider = DoubleCheck.provider(TopupBottomSheetUiManager_Factory.create(provideDataSourceProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, topupPresenterProvider, topupViewModelProvider));
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The topup bottom sheet manager is the only screen lifecycle task for this screen; other
       * components inject an empty set instead.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // DoubleCheck makes this the same manager instance on every call within one
        // TopupComponentImpl.
        return Collections.<ScreenLifecycleTask>singleton((TopupBottomSheetUiManager) topupBottomSheetUiManagerProvider.get());
      }

      @Override
      public void inject(TopupController controller) {
        injectTopupController(controller);
      }

      /**
       * The lifecycle task set is built at injection time, which resolves the bottom sheet manager
       * and with it the data source, so initialize must have finished first.
       */
      private TopupController injectTopupController(TopupController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, (LocalisationService) DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        TopupController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) defaultScreenNavigatorProvider.get());
        TopupController_MembersInjector.injectPresenter(instance, topupPresenterProvider.get());
        TopupController_MembersInjector.injectViewModel(instance, topupViewModelProvider.get());
        TopupController_MembersInjector.injectPriceFormatter(instance, (PriceFormatter) DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        // The Braintree handler comes from the application-level provider and is not scoped to
        // this topup component.
        TopupController_MembersInjector.injectBraintreeHandler(instance, (BraintreeHandler) DaggerApplicationComponent.this.braintreeHandlerProvider.get());
        return instance;
      }
    }
  }
}
