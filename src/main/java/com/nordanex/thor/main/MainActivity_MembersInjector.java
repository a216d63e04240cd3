/*
 * Fills MainActivity's injected fields from ten providers. injectMembers first sets the seven
 * fields that BaseActivity declares, through BaseActivity's own injector, and then the four fields
 * declared on MainActivity, through the static setters below. Each field gets its own
 * provider.get() call at injection time, and the providers decide whether that returns a shared or
 * a new instance. The static setters write the fields directly, which needs those @Inject fields
 * to be at least package-visible.
 */
package com.nordanex.thor.main;

import android.content.Context;

import com.nordanex.thor.base.BaseActivity_MembersInjector;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.ui.ActivityViewInterceptor;
import com.nordanex.thor.ui.ScreenNavigator;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are only held here. Nothing is resolved until injectMembers runs, so building this
   * injector creates no dependencies.
   */
  private final Provider<ScreenInjector> screenInjectorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewInterceptor> activityViewInterceptorProvider;

  private final Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<Observable<Connectivity>> connectivityObservableProvider;

  private final Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<Context> contextProvider;

  public MainActivity_MembersInjector(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<Context> contextProvider) {
    this.screenInjectorProvider = screenInjectorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewInterceptorProvider = activityViewInterceptorProvider;
    this.activityLifecycleTasksProvider = activityLifecycleTasksProvider;
    this.viewModelProvider = viewModelProvider;
    this.initializerProvider = initializerProvider;
    this.connectivityObservableProvider = connectivityObservableProvider;
    this.translationsSyncServiceProvider = translationsSyncServiceProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<Context> contextProvider) {
    // create is a static factory equivalent to calling the constructor with the same ten providers
    // in the same order.
    return new MainActivity_MembersInjector(screenInjectorProvider, screenNavigatorProvider, activityViewInterceptorProvider, activityLifecycleTasksProvider, viewModelProvider, initializerProvider, connectivityObservableProvider, translationsSyncServiceProvider, onlineDataServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields are set before subclass fields, so MainActivity's own values are assigned
    // last.
    BaseActivity_MembersInjector.injectScreenInjector(instance, screenInjectorProvider.get());
    BaseActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BaseActivity_MembersInjector.injectActivityViewInterceptor(instance, activityViewInterceptorProvider.get());
    BaseActivity_MembersInjector.injectActivityLifecycleTasks(instance, activityLifecycleTasksProvider.get());
    // viewModelProvider is read here for BaseActivity's viewModel field and read again below for
    // MainActivity's viewModel field. Both fields hold one object only if the provider returns a
    // shared instance.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectInitializer(instance, initializerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityObservable(instance, connectivityObservableProvider.get());
    injectTranslationsSyncService(instance, translationsSyncServiceProvider.get());
    injectOnlineDataService(instance, onlineDataServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each setter assigns a single field without touching the others, so the setters can be called
   * individually outside injectMembers.
   */
  public static void injectTranslationsSyncService(MainActivity instance,
      TranslationsSyncService translationsSyncService) {
    instance.translationsSyncService = translationsSyncService;
  }

  public static void injectOnlineDataService(MainActivity instance,
      OnlineDataService onlineDataService) {
    instance.onlineDataService = onlineDataService;
  }

  public static void injectViewModel(MainActivity instance, ActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * MainActivity passes this Context to RootBeer in initialScreen, so it must be set before that
   * method runs.
   */
  public static void injectContext(MainActivity instance, Context context) {
    instance.context = context;
  }
}
