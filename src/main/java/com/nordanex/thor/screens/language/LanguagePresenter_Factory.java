/*
 * Builds LanguagePresenter objects for Dagger from ten providers kept since construction. Each
 * get() reads every provider once and passes the results, in constructor order, to a new
 * LanguagePresenter. Every call therefore yields a fresh presenter. Whether its repositories, view
 * model, data source and navigator are shared with LanguageController depends on how the supplied
 * providers are scoped. LanguageRenderer_Factory is handed a Provider of LanguagePresenter and not
 * a presenter, so it may end up calling this get().
 */
package com.nordanex.thor.screens.language;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<LanguageViewModel> viewModelProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * The ten providers all have different type arguments, so accidentally swapping two of them in a
   * call to this constructor or to create() fails to compile instead of wiring the wrong
   * dependency.
   */
  public LanguagePresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LanguageViewModel> viewModelProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    // Nothing is resolved here; every provider is read later in get().
    this.disposableManagerProvider = disposableManagerProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public LanguagePresenter get() {
    // Java evaluates the arguments from left to right, so if, for example, authRepositoryProvider
    // throws, the providers after it are not read and no presenter is built.
    return new LanguagePresenter(disposableManagerProvider.get(), duskyPublicRepositoryProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), localisationServiceProvider.get(), dataSourceProvider.get(), screenNavigatorProvider.get(), instanceDataRepositoryProvider.get(), viewModelProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order; it only forwards its
   * arguments.
   */
  public static LanguagePresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LanguageViewModel> viewModelProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    return new LanguagePresenter_Factory(disposableManagerProvider, duskyPublicRepositoryProvider, authRepositoryProvider, userRepositoryProvider, localisationServiceProvider, dataSourceProvider, screenNavigatorProvider, instanceDataRepositoryProvider, viewModelProvider, httpResultParserProvider);
  }
}
