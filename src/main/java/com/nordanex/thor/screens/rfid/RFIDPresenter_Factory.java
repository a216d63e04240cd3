/*
 * Builds an RFIDPresenter from eight providers. The constructor or create stores the providers.
 * Each get call asks every provider for a value and passes the values in a fixed order to a new
 * RFIDPresenter, so every call yields a distinct presenter object. Nothing in this class caches
 * the result.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDPresenter_Factory implements Factory<RFIDPresenter> {
  private final Provider<RFIDViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDateRepoProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public RFIDPresenter_Factory(Provider<RFIDViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDateRepoProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.instanceDateRepoProvider = instanceDateRepoProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public RFIDPresenter get() {
    // The arguments follow the order of RFIDPresenter's constructor: view model, disposable
    // manager, private repository, instance data repository, localisation service, data source,
    // navigator, activity view model. All eight types differ, so passing a provider in the wrong
    // slot shows up as a type error rather than a silent mix-up.
    return new RFIDPresenter(viewModelProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), instanceDateRepoProvider.get(), localisationServiceProvider.get(), dataSourceProvider.get(), screenNavigatorProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order so each lands in
   * the field of its type.
   */
  public static RFIDPresenter_Factory create(Provider<RFIDViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDateRepoProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new RFIDPresenter_Factory(viewModelProvider, disposableManagerProvider, privateRepositoryProvider, instanceDateRepoProvider, localisationServiceProvider, dataSourceProvider, screenNavigatorProvider, activityViewModelProvider);
  }
}
