/*
 * Builds a FiltersService for Dagger from an AppDatabase, a DuskyPublicRepository and a Context,
 * each drawn from its own provider; create() only stores the three providers, and nothing is
 * constructed until get() is called.
 */
package com.nordanex.thor.database.filters;

import android.content.Context;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersService_Factory implements Factory<FiltersService> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<Context> contextProvider;

  public FiltersService_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<Context> contextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FiltersService get() {
    // Every get() constructs a new FiltersService and asks each provider again, so any sharing of
    // instances comes from how those providers are scoped, not from this factory.
    return new FiltersService(appDatabaseProvider.get(), duskyPublicRepositoryProvider.get(), contextProvider.get());
  }

  public static FiltersService_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<Context> contextProvider) {
    return new FiltersService_Factory(appDatabaseProvider, duskyPublicRepositoryProvider, contextProvider);
  }
}
