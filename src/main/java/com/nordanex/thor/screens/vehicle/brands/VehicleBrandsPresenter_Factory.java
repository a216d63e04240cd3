/*
 * Constructs a new VehicleBrandsPresenter on each get() from seven providers: view model, private
 * and public Dusky repositories, disposable manager, screen navigator, recycler data source and
 * user repository. Construction only stores the providers. get() resolves each of them once, in
 * the order of the presenter's constructor parameters.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleBrandsPresenter_Factory implements Factory<VehicleBrandsPresenter> {
  private final Provider<VehicleBrandsViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * This RecyclerDataSource is resolved anew for each presenter. Whether the presenter shares it
   * with the controller depends on how its binding is scoped.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public VehicleBrandsPresenter_Factory(Provider<VehicleBrandsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VehicleBrandsPresenter get() {
    // Arguments follow the presenter's constructor parameter order, so a change to that
    // constructor needs the matching change here.
    return new VehicleBrandsPresenter(viewModelProvider.get(), privateRepositoryProvider.get(), publicRepositoryProvider.get(), disposableManagerProvider.get(), screenNavigatorProvider.get(), dataSourceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static creator that takes the providers in the same order as the constructor.
   */
  public static VehicleBrandsPresenter_Factory create(
      Provider<VehicleBrandsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VehicleBrandsPresenter_Factory(viewModelProvider, privateRepositoryProvider, publicRepositoryProvider, disposableManagerProvider, screenNavigatorProvider, dataSourceProvider, userRepositoryProvider);
  }
}
