package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.RFIDController;
import com.nordanex.thor.screens.rfid.RFIDController_MembersInjector;
import com.nordanex.thor.screens.rfid.RFIDPresenter;
import com.nordanex.thor.screens.rfid.RFIDPresenter_Factory;
import com.nordanex.thor.screens.rfid.RFIDRenderer_Factory;
import com.nordanex.thor.screens.rfid.RFIDScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.rfid.RFIDUiManager;
import com.nordanex.thor.screens.rfid.RFIDUiManager_Factory;
import com.nordanex.thor.screens.rfid.RFIDViewModel;
import com.nordanex.thor.screens.rfid.RFIDViewModel_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController_MembersInjector;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController_MembersInjector;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController_MembersInjector;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Generated component. Holds the nested screen components of the main activity,
 * with their builders and member injection for the RFID, terms and privacy policy screens.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  /**
   * Screen components are inner classes of this type. They read the activity view model and
   * navigator providers from here, and the repositories and localisation service from the
   * application component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    /**
     * Builder for the RFID list screen. The controller passed to seedInstance is the only input
     * checked by build().
     */
    private final class RFIDComponentBuilder extends RFIDComponent.Builder {
      private RFIDController seedInstance;

      @Override
      public RFIDComponent build() {
        // build() refuses to run until a controller has been seeded, so a component never starts
        // without one. seedInstance itself rejects null through checkNotNull, so a null controller
        // fails there rather than here.
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDController.class.getCanonicalName() + " must be set");
        }
        return new RFIDComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RFIDActivateComponentBuilder extends RFIDActivateComponent.Builder {
      private RFIDActivateController seedInstance;

      @Override
      public RFIDActivateComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDActivateController.class.getCanonicalName() + " must be set");
        }
        return new RFIDActivateComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDActivateController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RFIDEditComponentBuilder extends RFIDEditComponent.Builder {
      private RFID bindRFIDCardInstance;

      @Override
      public RFIDEditComponent build() {
        // The edit screen is keyed on a card rather than a controller. bindRFIDCardInstance must
        // be called with a non-null RFID before build().
        if (bindRFIDCardInstance == null) {
          throw new IllegalStateException(RFID.class.getCanonicalName() + " must be set");
        }
        return new RFIDEditComponentImpl(this);
      }

      @Override
      public void bindRFIDCardInstance(RFID instance) {
        this.bindRFIDCardInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TermsAndConditionsComponentBuilder extends TermsAndConditionsComponent.Builder {
      private TermsAndConditionsController seedInstance;

      @Override
      public TermsAndConditionsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TermsAndConditionsController.class.getCanonicalName() + " must be set");
        }
        return new TermsAndConditionsComponentImpl(this);
      }

      @Override
      public void seedInstance(TermsAndConditionsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChargingLimitsComponentBuilder extends ChargingLimitsComponent.Builder {
      /**
       * The init object is stored after a null check. Nothing in this builder reads it back.
       */
      private ChargingLimitsPresenter.LimitsInitObject bindLimitsInitObject;

      @Override
      public void bindLimitsInitObject(ChargingLimitsPresenter.LimitsInitObject limitsInitObject) {
        this.bindLimitsInitObject = Preconditions.checkNotNull(limitsInitObject);
      }
    }

    private final class SettingsPrivacyPolicyComponentImpl implements SettingsPrivacyPolicyComponent {
      private Provider<SettingsPrivacyPolicyViewModel> settingsPrivacyPolicyViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SettingsPrivacyPolicyPresenter> settingsPrivacyPolicyPresenterProvider;

      /**
       * The builder argument carries nothing this component reads. It exists only to drive
       * initialize.
       */
      private SettingsPrivacyPolicyComponentImpl(
          SettingsPrivacyPolicyComponentBuilder settingsPrivacyPolicyComponentBuilderParam) {

        initialize(settingsPrivacyPolicyComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsPrivacyPolicyComponentBuilder settingsPrivacyPolicyComponentBuilderParam) {
        // Each Factory.create() is wrapped in DoubleCheck. That makes the view model, disposable
        // manager and presenter single instances for the life of this component, and each new
        // screen component gets fresh ones.
        this.settingsPrivacyPolicyViewModelProvider = DoubleCheck.provider(SettingsPrivacyPolicyViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The duskyPrivate repository is read from the outer application component, so it is
        // shared across screens, unlike the per-screen objects above.
        this.settingsPrivacyPolicyPresenterProvider = DoubleCheck.provider(SettingsPrivacyPolicyPresenter_Factory.create(provideDisposableManagerProvider, settingsPrivacyPolicyViewModelProvider, duskyPrivateRepositoryProvider));
      }

      @Override
      public void inject(SettingsPrivacyPolicyController controller) {
        injectSettingsPrivacyPolicyController(controller);
      }

      /**
       * Returns the scoped manager, the same instance the presenter was built with.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

    }

    private final class TermsAndConditionsComponentImpl implements TermsAndConditionsComponent {
      private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<TermsAndConditionsPresenter> termsAndConditionsPresenterProvider;

      private TermsAndConditionsComponentImpl(
          TermsAndConditionsComponentBuilder termsAndConditionsComponentBuilderParam) {

        initialize(termsAndConditionsComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TermsAndConditionsComponentBuilder termsAndConditionsComponentBuilderParam) {
        this.termsAndConditionsViewModelProvider = DoubleCheck.provider(TermsAndConditionsViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter and the controller receive the same scoped view model instance. A change
        // made through one is seen by the other.
        this.termsAndConditionsPresenterProvider = DoubleCheck.provider(TermsAndConditionsPresenter_Factory.create(termsAndConditionsViewModelProvider, activityViewModelProvider, duskyPrivateRepositoryProvider, authRepositoryProvider, defaultScreenNavigatorProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(TermsAndConditionsController controller) {
        injectTermsAndConditionsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private TermsAndConditionsController injectTermsAndConditionsController(
          TermsAndConditionsController instance) {
        // This screen registers no lifecycle tasks, so an empty immutable set is injected.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // The context is fetched straight from the application module on every injection instead
        // of through a cached provider.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The presenter is injected before the view model and navigator. All three come from
        // scoped providers, so this order does not change which instances are used.
        TermsAndConditionsController_MembersInjector.injectPresenter(instance, termsAndConditionsPresenterProvider.get());
        TermsAndConditionsController_MembersInjector.injectViewModel(instance, termsAndConditionsViewModelProvider.get());
        TermsAndConditionsController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }

    }

    /**
     * Component for editing one card. The card is fixed for the lifetime of the component.
     */
    private final class RFIDEditComponentImpl implements RFIDEditComponent {
      private Provider<RFIDEditViewModel> rFIDEditViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFID> bindRFIDCardInstanceProvider;

      private Provider<RFIDEditPresenter> rFIDEditPresenterProvider;

      private RFIDEditComponentImpl(RFIDEditComponentBuilder rFIDEditComponentBuilderParam) {

        initialize(rFIDEditComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RFIDEditComponentBuilder rFIDEditComponentBuilderParam) {
        this.rFIDEditViewModelProvider = DoubleCheck.provider(RFIDEditViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The card given to the builder is wrapped as a fixed provider. Every get() returns that
        // same RFID, and build() has already made sure it is not null.
        this.bindRFIDCardInstanceProvider = InstanceFactory.create(rFIDEditComponentBuilderParam.bindRFIDCardInstance);
        // The presenter shares this component's scoped view model and disposable manager with the
        // controller. The navigator and activity view model come from the enclosing activity
        // component.
        this.rFIDEditPresenterProvider = DoubleCheck.provider(RFIDEditPresenter_Factory.create(rFIDEditViewModelProvider, defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, bindRFIDCardInstanceProvider));
      }

      @Override
      public void inject(RFIDEditController controller) {
        injectRFIDEditController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDEditController injectRFIDEditController(RFIDEditController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        RFIDEditController_MembersInjector.injectPresenter(instance, rFIDEditPresenterProvider.get());
        RFIDEditController_MembersInjector.injectViewModel(instance, rFIDEditViewModelProvider.get());
        RFIDEditController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }

    }

    private final class RFIDActivateComponentImpl implements RFIDActivateComponent {
      private Provider<RFIDActivateViewModel> rFIDActivateViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDActivatePresenter> rFIDActivatePresenterProvider;

      private RFIDActivateComponentImpl(
          RFIDActivateComponentBuilder rFIDActivateComponentBuilderParam) {

        initialize(rFIDActivateComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RFIDActivateComponentBuilder rFIDActivateComponentBuilderParam) {
        // The view model is built with no dependencies, and the presenter built below receives
        // this same instance.
        this.rFIDActivateViewModelProvider = DoubleCheck.provider(RFIDActivateViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDActivatePresenterProvider = DoubleCheck.provider(RFIDActivatePresenter_Factory.create(defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, provideDisposableManagerProvider, rFIDActivateViewModelProvider));
      }

      @Override
      public void inject(RFIDActivateController controller) {
        injectRFIDActivateController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDActivateController injectRFIDActivateController(RFIDActivateController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // Unlike the other screens, the view model and navigator are set before the presenter.
        // Because every provider here is scoped or external, the same instances result whatever
        // the order.
        RFIDActivateController_MembersInjector.injectViewModel(instance, rFIDActivateViewModelProvider.get());
        RFIDActivateController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        RFIDActivateController_MembersInjector.injectPresenter(instance, rFIDActivatePresenterProvider.get());
        return instance;
      }

    }

    /**
     * Component for the RFID list screen. Its renderer and presenter depend on each other, so they
     * are wired through a delegate in initialize.
     */
    private final class RFIDComponentImpl implements RFIDComponent {
      private Provider<RFIDViewModel> rFIDViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDUiManager> rFIDUiManagerProvider;

      private Provider<RFIDPresenter> rFIDPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private RFIDRenderer_Factory rFIDRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private RFIDComponentImpl(RFIDComponentBuilder rFIDComponentBuilderParam) {

        initialize(rFIDComponentBuilderParam);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final RFIDComponentBuilder rFIDComponentBuilderParam) {
        // The disposable manager is scoped to this component. The UI manager, the presenter and
        // disposableManager() all get the same instance. Disposing it therefore ends the work of
        // every object on this screen together.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDViewModelProvider = DoubleCheck.provider(RFIDViewModel_Factory.create());
        this.rFIDUiManagerProvider = DoubleCheck.provider(RFIDUiManager_Factory.create(provideLocalisationServiceProvider, provideDisposableManagerProvider, defaultScreenNavigatorProvider, rFIDViewModelProvider));
        // The list and empty-item renderer factories are not scoped. The map hands out a new
        // renderer each time one is asked for.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The renderer needs the presenter and the presenter needs the data source built from the renderer,
        // so the presenter is first bound through a delegate.
        this.rFIDPresenterProvider = new DelegateFactory<>();
        // The renderer receives the still-empty delegate, not a presenter. It may resolve the
        // presenter only when it is used, after initialize has finished.
        this.rFIDRendererProvider = RFIDRenderer_Factory.create(rFIDPresenterProvider, provideLocalisationServiceProvider);
        // The three renderer keys are the lookup names the data source uses to pick a renderer for
        // an item. Renaming a key here without renaming it where items declare it leaves those
        // items without a renderer. The raw Provider casts only widen each factory's type to fit
        // the map's wildcard value type.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("RFIDRenderKey", (Provider) rFIDRendererProvider).build();
        // One data source per RFID component. The presenter and the controller both read it
        // through this scoped provider, so they share the same instance.
        this.provideDataSourceProvider = DoubleCheck.provider(RFIDScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<RFIDPresenter>) rFIDPresenterProvider).setDelegatedProvider(rFIDPresenterProvider = DoubleCheck.provider(RFIDPresenter_Factory.create(rFIDViewModelProvider, provideDisposableManagerProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, provideLocalisationServiceProvider, provideDataSourceProvider, defaultScreenNavigatorProvider, activityViewModelProvider)));
      }

      @Override
      public void inject(RFIDController controller) {
        injectRFIDController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // The RFID screen is the only one here with a lifecycle task, and that task is its scoped
        // UI manager. Each call builds a new one-element set but returns the same manager.
        return Collections.<ScreenLifecycleTask>singleton(rFIDUiManagerProvider.get());
      }

      private RFIDController injectRFIDController(RFIDController instance) {
        // Base members go in first. The task set comes from getSetOfScreenLifecycleTask, not an
        // empty set as on the other screens.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The field now holds the scoped provider, not the delegate, so this is the same presenter
        // the renderer reaches through the delegate.
        RFIDController_MembersInjector.injectPresenter(instance, rFIDPresenterProvider.get());
        RFIDController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        RFIDController_MembersInjector.injectViewModel(instance, rFIDViewModelProvider.get());
        return instance;
      }

    }
  }
}
