/*
 * Builds a ProfilePresenter from eleven providers. The constructor and create only store the
 * providers. Each get call pulls one value from every provider in constructor order and passes
 * them to a new ProfilePresenter. Every call therefore yields a separate presenter, even when some
 * of the providers hand back shared objects.
 */
package com.nordanex.thor.screens.profile;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  // ProfileController's injector also takes a Provider<ProfileViewModel>; presenter and controller
  // see the same view model only if the binding behind both providers returns the same instance.
  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // AuthRepository and ExternalAPIsRepository (below) are also injected into ProfileController, so
  // the same sharing rule as for the view model applies to them.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  private final Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private final Provider<RecaptchaHelper> recaptchaHelperProvider;

  private final Provider<Context> contextProvider;

  // Nothing is fetched here; providers are only called from get, so building the factory creates
  // none of the presenter's dependencies.
  public ProfilePresenter_Factory(Provider<ProfileViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider, Provider<Context> contextProvider) {
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.externalAPIsRepositoryProvider = externalAPIsRepositoryProvider;
    this.recaptchaHelperProvider = recaptchaHelperProvider;
    this.contextProvider = contextProvider;
  }

  // Does eleven provider lookups per call, in the order of ProfilePresenter's constructor
  // parameters; the parameter types are all distinct, so a reordered argument list would not
  // compile. Calling get twice gives two presenters and calls each provider twice.
  @Override
  public ProfilePresenter get() {
    return new ProfilePresenter(viewModelProvider.get(), disposableManagerProvider.get(), publicRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), screenNavigatorProvider.get(), activityViewModelProvider.get(), httpResultParserProvider.get(), externalAPIsRepositoryProvider.get(), recaptchaHelperProvider.get(), contextProvider.get());
  }

  // Static shortcut for the constructor, with the same argument order.
  public static ProfilePresenter_Factory create(Provider<ProfileViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider, Provider<Context> contextProvider) {
    return new ProfilePresenter_Factory(viewModelProvider, disposableManagerProvider, publicRepositoryProvider, userRepositoryProvider, authRepositoryProvider, screenNavigatorProvider, activityViewModelProvider, httpResultParserProvider, externalAPIsRepositoryProvider, recaptchaHelperProvider, contextProvider);
  }
}
