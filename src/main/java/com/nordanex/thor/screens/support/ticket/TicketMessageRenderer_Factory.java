/*
 * Dagger factory for TicketMessageRenderer. It resolves the date formatter on every get but hands
 * over the presenter provider without resolving it.
 */
package com.nordanex.thor.screens.support.ticket;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketMessageRenderer_Factory implements Factory<TicketMessageRenderer> {
  private final Provider<SimpleDateTimeFormatter> dateFormatterProvider;

  /**
   * This is kept as a provider because the presenter needs the RecyclerDataSource, which is built
   * from a renderer map that includes this renderer. Resolving the presenter here would loop back
   * to the renderer being built.
   */
  private final Provider<TicketDetailsPresenter> presenterProvider;

  public TicketMessageRenderer_Factory(Provider<SimpleDateTimeFormatter> dateFormatterProvider,
      Provider<TicketDetailsPresenter> presenterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TicketMessageRenderer get() {
    // The renderer receives the provider itself, not a resolved presenter
    return new TicketMessageRenderer(dateFormatterProvider.get(), presenterProvider);
  }

  public static TicketMessageRenderer_Factory create(
      Provider<SimpleDateTimeFormatter> dateFormatterProvider,
      Provider<TicketDetailsPresenter> presenterProvider) {
    return new TicketMessageRenderer_Factory(dateFormatterProvider, presenterProvider);
  }
}
