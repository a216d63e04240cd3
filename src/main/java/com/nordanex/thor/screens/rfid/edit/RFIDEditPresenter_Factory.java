/*
 * Creates RFIDEditPresenter instances from six providers: view model, screen navigator, private
 * repository, activity view model, disposable manager and the RFID card. Within RFIDEditComponent,
 * RFID is bound to the card its builder reads from the controller's args, so a presenter built
 * there works on that card.
 */
package com.nordanex.thor.screens.rfid.edit;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDEditPresenter_Factory implements Factory<RFIDEditPresenter> {
  private final Provider<RFIDEditViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Supplies the card being edited; it is resolved only when get() runs.
   */
  private final Provider<RFID> rfidProvider;

  public RFIDEditPresenter_Factory(Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider, Provider<RFID> rfidProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.rfidProvider = rfidProvider;
  }

  @Override
  public RFIDEditPresenter get() {
    return new RFIDEditPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), privateRepositoryProvider.get(), activityViewModelProvider.get(), disposableManagerProvider.get(), rfidProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory over the given providers.
   */
  public static RFIDEditPresenter_Factory create(Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider, Provider<RFID> rfidProvider) {
    return new RFIDEditPresenter_Factory(viewModelProvider, screenNavigatorProvider, privateRepositoryProvider, activityViewModelProvider, disposableManagerProvider, rfidProvider);
  }
}
