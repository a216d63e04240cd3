/*
 * Dagger factory for BannerPresenter that holds nine providers: banner preferences, the user and
 * DuskyPrivate repositories, settings, the BannerViewModel, the screen navigator, a Context, a
 * DisposableManager and a set of banner types. Nothing is resolved at construction; get() reads
 * every provider and passes the results straight into a new BannerPresenter.
 */
package com.nordanex.thor.ui.banners;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
  private final Provider<BannerPreferences> bannerPrefsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BannerViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * The Context provider is read on each get() call, so the presenter receives whatever Context
   * the binding yields at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Supplies the set of banner types handed to the presenter; this factory passes the set through
   * unchanged, including when it is empty.
   */
  private final Provider<Set<BannerType>> bannerTypesProvider;

  public BannerPresenter_Factory(
      Provider<BannerPreferences> bannerPrefsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<BannerViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<Context> contextProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<Set<BannerType>> bannerTypesProvider) {
    this.bannerPrefsProvider = bannerPrefsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.bannerTypesProvider = bannerTypesProvider;
  }

  @Override
  public BannerPresenter get() {
    // A new presenter per call, with arguments in the constructor's parameter order, so adding a
    // dependency means adding a field, a constructor parameter, a create() parameter and an
    // argument here together.
    return new BannerPresenter(
        bannerPrefsProvider.get(),
        userRepositoryProvider.get(),
        privateRepositoryProvider.get(),
        settingsProvider.get(),
        viewModelProvider.get(),
        navigatorProvider.get(),
        contextProvider.get(),
        disposableManagerProvider.get(),
        bannerTypesProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory each call, unlike
   * dependency-free factories that can reuse one instance.
   */
  public static BannerPresenter_Factory create(
      Provider<BannerPreferences> bannerPrefsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<BannerViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<Context> contextProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<Set<BannerType>> bannerTypesProvider) {
    return new BannerPresenter_Factory(
        bannerPrefsProvider,
        userRepositoryProvider,
        privateRepositoryProvider,
        settingsProvider,
        viewModelProvider,
        navigatorProvider,
        contextProvider,
        disposableManagerProvider,
        bannerTypesProvider);
  }
}
