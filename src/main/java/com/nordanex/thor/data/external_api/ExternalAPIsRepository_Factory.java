/*
 * Builds ExternalAPIsRepository objects for Dagger from a scheduler provider and a requester
 * provider held as fields, with a new repository made on each get() call.
 */
package com.nordanex.thor.data.external_api;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ExternalAPIsRepository_Factory implements Factory<ExternalAPIsRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ExternalAPIsRequester> requesterProvider;

  public ExternalAPIsRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<ExternalAPIsRequester> requesterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.requesterProvider = requesterProvider;
  }

  @Override
  public ExternalAPIsRepository get() {
    // The scheduler is resolved here, but the requester's Provider itself is passed on, so when
    // and how often a requester is obtained is left to the repository.
    return new ExternalAPIsRepository(schedulerProvider.get(), requesterProvider);
  }

  public static ExternalAPIsRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<ExternalAPIsRequester> requesterProvider) {
    return new ExternalAPIsRepository_Factory(schedulerProvider, requesterProvider);
  }
}
