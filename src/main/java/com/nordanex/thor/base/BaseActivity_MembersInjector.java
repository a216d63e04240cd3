/*
 * Fills the seven injected fields of a BaseActivity from Dagger providers. The constructor or
 * create keeps one provider per dependency. injectMembers then calls get on each provider in turn
 * and passes the result to a matching static inject method, which writes it straight into the
 * activity's field. The static methods are public and need no injector instance, as
 * DrawerBaseController_MembersInjector shows by using the BaseController ones.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ActivityViewInterceptor;
import com.nordanex.thor.ui.ScreenNavigator;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Providers are kept instead of resolved values, so each injectMembers call asks for every
  // dependency again. Whether that returns a new or a shared object is decided by the provider's
  // binding.
  private final Provider<ScreenInjector> screenInjectorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewInterceptor> activityViewInterceptorProvider;

  // The whole set of lifecycle tasks arrives in one value and is assigned as one reference, with
  // no filtering or merging here.
  private final Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<Observable<Connectivity>> connectivityObservableProvider;

  public BaseActivity_MembersInjector(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider) {
    this.screenInjectorProvider = screenInjectorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewInterceptorProvider = activityViewInterceptorProvider;
    this.activityLifecycleTasksProvider = activityLifecycleTasksProvider;
    this.viewModelProvider = viewModelProvider;
    this.initializerProvider = initializerProvider;
    this.connectivityObservableProvider = connectivityObservableProvider;
  }

  // Static factory with the same argument order as the constructor; it only returns the injector
  // typed as MembersInjector<BaseActivity>.
  public static MembersInjector<BaseActivity> create(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider) {
    return new BaseActivity_MembersInjector(
        screenInjectorProvider, screenNavigatorProvider, activityViewInterceptorProvider, activityLifecycleTasksProvider, viewModelProvider, initializerProvider, connectivityObservableProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectScreenInjector(instance, screenInjectorProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectActivityViewInterceptor(instance, activityViewInterceptorProvider.get());
    injectActivityLifecycleTasks(instance, activityLifecycleTasksProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInitializer(instance, initializerProvider.get());
    injectConnectivityObservable(instance, connectivityObservableProvider.get());
  }

  // Writes the field directly, so the field on BaseActivity must be visible to this package and
  // not private. A null argument is stored as given, with no check.
  public static void injectScreenInjector(BaseActivity instance, ScreenInjector screenInjector) {
    instance.screenInjector = screenInjector;
  }

  public static void injectScreenNavigator(BaseActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectActivityViewInterceptor(BaseActivity instance,
      ActivityViewInterceptor activityViewInterceptor) {
    instance.activityViewInterceptor = activityViewInterceptor;
  }

  public static void injectActivityLifecycleTasks(BaseActivity instance,
      Set<ActivityLifecycleTask> activityLifecycleTasks) {
    instance.activityLifecycleTasks = activityLifecycleTasks;
  }

  public static void injectViewModel(BaseActivity instance, ActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInitializer(BaseActivity instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectConnectivityObservable(BaseActivity instance,
      Observable<Connectivity> connectivityObservable) {
    instance.connectivityObservable = connectivityObservable;
  }
}
