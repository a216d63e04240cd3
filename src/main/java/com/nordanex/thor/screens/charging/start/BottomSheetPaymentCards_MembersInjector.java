/*
 * Fills three fields of a BottomSheetPaymentCards object from providers stored at construction:
 * its LoadingViewModel, its CompositeDisposable and its RecyclerDataSource. injectMembers pulls
 * one value from each provider and hands it to the matching static setter, so the fields are
 * always set in this order: view model, disposables, data source.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.base.LoadingViewModel;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BottomSheetPaymentCards_MembersInjector implements MembersInjector<BottomSheetPaymentCards> {
  private final Provider<LoadingViewModel> viewModelProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  public BottomSheetPaymentCards_MembersInjector(Provider<LoadingViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RecyclerDataSource> dataSourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.disposablesProvider = disposablesProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<BottomSheetPaymentCards> create(
      Provider<LoadingViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RecyclerDataSource> dataSourceProvider) {
    return new BottomSheetPaymentCards_MembersInjector(viewModelProvider, disposablesProvider, dataSourceProvider);
  }

  /**
   * Calls get() on each provider once per call, so whether two injected sheets share a view model
   * or disposable container depends on how the providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(BottomSheetPaymentCards instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
  }

  /**
   * Each static setter writes straight into an instance field, so that field must be visible from
   * this package; a setter can also be called alone to set one field without touching the others.
   */
  public static void injectViewModel(BottomSheetPaymentCards instance, LoadingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDisposables(BottomSheetPaymentCards instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectDataSource(BottomSheetPaymentCards instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
