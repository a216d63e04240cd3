package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer_Factory;
import com.nordanex.thor.base.renderers.ListNavigationRenderer_Factory;
import com.nordanex.thor.base.renderers.ListSectionRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController_MembersInjector;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController_MembersInjector;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel_Factory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController_MembersInjector;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter_Factory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController_MembersInjector;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController_MembersInjector;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel_Factory;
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

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  /**
   * Subcomponent for the main activity. Each screen component below reads the application scoped
   * providers of the outer class and this component's navigator.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class SettingsPrivacyPolicyComponentBuilder
        extends SettingsPrivacyPolicyComponent.Builder {
      private SettingsPrivacyPolicyController seedInstance;

      @Override
      public SettingsPrivacyPolicyComponent build() {
        // A component cannot be built without its controller; this fails early instead of
        // injecting into a null.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsPrivacyPolicyController.class.getCanonicalName() + " must be set");
        }
        return new SettingsPrivacyPolicyComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsPrivacyPolicyController instance) {
        // checkNotNull rejects null here, so the build check only trips when seedInstance was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsPrivacyPolicyComponentImpl
        implements SettingsPrivacyPolicyComponent {
      private Provider<SettingsPrivacyPolicyViewModel> settingsPrivacyPolicyViewModelProvider;

      private Provider<SettingsPrivacyPolicyPresenter> settingsPrivacyPolicyPresenterProvider;

      private SettingsPrivacyPolicyController injectSettingsPrivacyPolicyController(
          SettingsPrivacyPolicyController settingsPrivacyPolicyController) {
        // Screen lifecycle tasks are an empty set for every screen in this component; nothing runs
        // on lifecycle events from here.
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            settingsPrivacyPolicyController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            settingsPrivacyPolicyController, provideLocalisationServiceProvider.get());
        // The context is the application context from the module, not the controller's own, so it
        // stays valid past the screen.
        BaseController_MembersInjector.injectContext(
            settingsPrivacyPolicyController,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        SettingsPrivacyPolicyController_MembersInjector.injectPresenter(
            settingsPrivacyPolicyController, settingsPrivacyPolicyPresenterProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectViewModel(
            settingsPrivacyPolicyController, settingsPrivacyPolicyViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectScreenNavigator(
            settingsPrivacyPolicyController, defaultScreenNavigatorProvider.get());
        return settingsPrivacyPolicyController;
      }
    }

    private final class SettingsNotificationsComponentBuilder
        extends SettingsNotificationsComponent.Builder {
      private SettingsNotificationsController seedInstance;

      @Override
      public SettingsNotificationsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsNotificationsController.class.getCanonicalName() + " must be set");
        }
        return new SettingsNotificationsComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsNotificationsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsNotificationsComponentImpl
        implements SettingsNotificationsComponent {
      private Provider<SettingsNotificationsPresenter> settingsNotificationsPresenterProvider;

      private Provider<SettingsNotificationsViewModel> settingsNotificationsViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemSettingsGroupRenderer_Factory listItemSettingsGroupRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SettingsNotificationsComponentImpl(SettingsNotificationsComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsNotificationsComponentBuilder builder) {

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The data source and the presenter depend on each other, so the data source
        // is first wired through a delegate that is filled in below.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // One DisposableManager per component, shared by the presenter and by disposableManager(),
        // so whatever the controller disposes is what the presenter registered.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter receives the data source delegate, which is still empty at this point.
        // Calling get on the presenter before the delegate is set further down fails, so nothing
        // here may resolve it during initialize.
        this.settingsNotificationsPresenterProvider =
            DoubleCheck.provider(
                SettingsNotificationsPresenter_Factory.create(
                    defaultScreenNavigatorProvider,
                    duskyPrivateRepositoryProvider,
                    provideDataSourceProvider,
                    provideDisposableManagerProvider));
        // The settings group renderer receives the presenter provider, not the presenter, so the
        // presenter is only resolved when a renderer is created. This ties the group renderer to
        // the same single presenter held by this component.
        this.listItemSettingsGroupRendererProvider =
            ListItemSettingsGroupRenderer_Factory.create(
                provideLocalisationServiceProvider, (Provider) settingsNotificationsPresenterProvider);
        // Keys must match the keys the list items report; a renderer whose key is missing here
        // cannot draw that item. Three entries, so the builder is sized 3; each renderer factory
        // makes a new renderer on every get.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("LIST_SETTINGS_GROUP_RENDER_KEY", (Provider) listItemSettingsGroupRendererProvider)
                .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider).setDelegatedProvider(
            provideDataSourceProvider =
                DoubleCheck.provider(
                    SettingsNotificationsModule_ProvideDataSourceFactory.create(
                        mapOfStringAndItemRendererOfProvider)));
        this.settingsNotificationsViewModelProvider =
            DoubleCheck.provider(SettingsNotificationsViewModel_Factory.create());
      }

      @Override
      public void inject(SettingsNotificationsController controller) {
        injectSettingsNotificationsController(controller);
      }

      /**
       * Returns the component scoped manager, the same one the presenter uses.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private SettingsNotificationsController injectSettingsNotificationsController(
          SettingsNotificationsController settingsNotificationsController) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            settingsNotificationsController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            settingsNotificationsController, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            settingsNotificationsController,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        // The data source resolves through the delegate; by now initialize has set it, so this
        // returns the single scoped source the presenter also holds.
        SettingsNotificationsController_MembersInjector.injectDataSource(
            settingsNotificationsController, provideDataSourceProvider.get());
        SettingsNotificationsController_MembersInjector.injectScreenNavigator(
            settingsNotificationsController, defaultScreenNavigatorProvider.get());
        SettingsNotificationsController_MembersInjector.injectViewModel(
            settingsNotificationsController, settingsNotificationsViewModelProvider.get());
        // The presenter is resolved last; it is the same scoped instance given to the renderers,
        // so all of them call back into one presenter.
        SettingsNotificationsController_MembersInjector.injectPresenter(
            settingsNotificationsController, settingsNotificationsPresenterProvider.get());
        return settingsNotificationsController;
      }
    }

    private final class SettingsSelectionComponentBuilder
        extends SettingsSelectionComponent.Builder {
      private SettingsSelectionController seedInstance;

      @Override
      public SettingsSelectionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsSelectionController.class.getCanonicalName() + " must be set");
        }
        return new SettingsSelectionComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsSelectionController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsSelectionComponentImpl implements SettingsSelectionComponent {
      private Provider<SettingsSelectionViewModel> settingsSelectionViewModelProvider;

      private Provider<SettingsSelectionPresenter> settingsSelectionPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListSectionRenderer_Factory listSectionRendererProvider;

      private ListNavigationRenderer_Factory listNavigationRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SettingsSelectionComponentImpl(SettingsSelectionComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsSelectionComponentBuilder builder) {

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.listSectionRendererProvider =
            ListSectionRenderer_Factory.create(provideLocalisationServiceProvider);
        // The data source and the presenter depend on each other, so the data source
        // is first wired through a delegate that is filled in below.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // A single view model per screen component, shared by the presenter and the controller so
        // both see the same state.
        this.settingsSelectionViewModelProvider =
            DoubleCheck.provider(SettingsSelectionViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter is built while the data source delegate is still empty; it must not be
        // resolved before the delegate is set at the end of initialize.
        this.settingsSelectionPresenterProvider =
            DoubleCheck.provider(
                SettingsSelectionPresenter_Factory.create(
                    provideDataSourceProvider,
                    settingsSelectionViewModelProvider,
                    duskyPublicRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider));
        // Navigation rows call back into the presenter, so the renderer is given the presenter
        // provider; this is the edge that makes the data source, renderer map and presenter form a
        // cycle.
        this.listNavigationRendererProvider =
            ListNavigationRenderer_Factory.create(
                provideLocalisationServiceProvider, (Provider) settingsSelectionPresenterProvider);
        // Four renderers keyed by string. A key used twice would make the map builder reject the
        // map, and an item whose key is absent has no renderer.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("ListItemSectionTitleRenderKey", (Provider) listSectionRendererProvider)
                .put("ListItemSettingsCategory", (Provider) listNavigationRendererProvider)
                .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider).setDelegatedProvider(
            provideDataSourceProvider =
                DoubleCheck.provider(
                    SettingsSelectionModule_ProvideDataSourceFactory.create(
                        mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(SettingsSelectionController controller) {
        injectSettingsSelectionController(controller);
      }

      /**
       * Returns the component scoped manager, the same one the presenter uses.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private SettingsSelectionController injectSettingsSelectionController(
          SettingsSelectionController settingsSelectionController) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            settingsSelectionController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            settingsSelectionController, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            settingsSelectionController,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        // Same scoped data source the presenter received through the delegate.
        SettingsSelectionController_MembersInjector.injectDataSource(
            settingsSelectionController, provideDataSourceProvider.get());
        SettingsSelectionController_MembersInjector.injectScreenNavigator(
            settingsSelectionController, defaultScreenNavigatorProvider.get());
        SettingsSelectionController_MembersInjector.injectViewModel(
            settingsSelectionController, settingsSelectionViewModelProvider.get());
        // The same presenter instance the navigation renderer calls back into.
        SettingsSelectionController_MembersInjector.injectPresenter(
            settingsSelectionController, settingsSelectionPresenterProvider.get());
        return settingsSelectionController;
      }
    }

    private final class PayuRussiaComponentImpl implements PayuRussiaComponent {
      private Provider<PayuRussiaDataObject> bindDataObjectProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PayuRussiaViewModel> payuRussiaViewModelProvider;

      private Provider<PayuRussiaPresenter> payuRussiaPresenterProvider;

      private PayuRussiaComponentImpl(PayuRussiaComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PayuRussiaComponentBuilder builder) {

        // The view model and the presenter are scoped to this component, so the controller and the
        // presenter share one view model.
        this.payuRussiaViewModelProvider =
            DoubleCheck.provider(PayuRussiaViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The data object was checked non-null by the builder, so this provider always returns
        // that same instance.
        this.bindDataObjectProvider = InstanceFactory.create(builder.bindDataObject);
        this.payuRussiaPresenterProvider =
            DoubleCheck.provider(
                PayuRussiaPresenter_Factory.create(
                    provideDisposableManagerProvider,
                    payuRussiaViewModelProvider,
                    bindDataObjectProvider,
                    providePriceFormatterProvider,
                    provideLocalisationServiceProvider));
      }

      @Override
      public void inject(PayuRussiaController controller) {
        injectPayuRussiaController(controller);
      }

      /**
       * Returns the component scoped manager, the same one the presenter uses.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PayuRussiaController
          injectPayuRussiaController(PayuRussiaController payuRussiaController) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            payuRussiaController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            payuRussiaController, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            payuRussiaController, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(applicationModule));
        // The view model and presenter share one scoped view model instance.
        PayuRussiaController_MembersInjector.injectViewModel(
            payuRussiaController, payuRussiaViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectPresenter(
            payuRussiaController, payuRussiaPresenterProvider.get());
        return payuRussiaController;
      }
    }

    private final class PayuRussiaComponentBuilder extends PayuRussiaComponent.Builder {
      private PayuRussiaDataObject bindDataObject;

      @Override
      public PayuRussiaComponent build() {
        // The data object is required because the presenter is built from it; without it build
        // fails before any provider is created.
        if (bindDataObject == null) {
          throw new IllegalStateException(
              PayuRussiaDataObject.class.getCanonicalName() + " must be set");
        }
        return new PayuRussiaComponentImpl(this);
      }

      @Override
      public void bindDataObject(PayuRussiaDataObject dataObject) {
        // Null is rejected here, so a missing object shows up only as the build error above.
        this.bindDataObject = Preconditions.checkNotNull(dataObject);
      }
    }

    private final class ScannerFormComponentImpl implements ScannerFormComponent {
      private ScannerFormData bindScannerFormData;

      private Provider<ScannerFormViewModel> scannerFormViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ScannerFormPresenter> scannerFormPresenterProvider;

      private ScannerFormComponentImpl(ScannerFormComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScannerFormComponentBuilder builder) {

        // Stored as a plain field rather than a provider; it is the instance handed to the builder
        // and goes to the controller unchanged. No null check is made for it in this component.
        this.bindScannerFormData = builder.bindScannerFormData;
        this.scannerFormViewModelProvider =
            DoubleCheck.provider(ScannerFormViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter depends only on the view model and disposable manager; unlike the settings
        // screens it has no data source, so no delegate is needed.
        this.scannerFormPresenterProvider =
            DoubleCheck.provider(
                ScannerFormPresenter_Factory.create(
                    scannerFormViewModelProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(ScannerFormController controller) {
        injectScannerFormController(controller);
      }

      /**
       * Returns the component scoped manager, the same one the presenter uses.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScannerFormController injectScannerFormController(
          ScannerFormController scannerFormController) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            scannerFormController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            scannerFormController, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            scannerFormController,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        // The form data is injected as passed to the builder, with no copy made here.
        ScannerFormController_MembersInjector.injectFormData(
            scannerFormController, bindScannerFormData);
        ScannerFormController_MembersInjector.injectPresenter(
            scannerFormController, scannerFormPresenterProvider.get());
        ScannerFormController_MembersInjector.injectViewModel(
            scannerFormController, scannerFormViewModelProvider.get());
        return scannerFormController;
      }
    }
  }
}
