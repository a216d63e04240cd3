/*
 * Builds a TicketRenderer on each get() call from two providers. The date-time formatter is
 * resolved at build time, while the presenter provider is handed over unresolved, so the renderer
 * obtains a TicketsPresenter itself when it needs one.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRenderer_Factory implements Factory<TicketRenderer> {
  private final Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<TicketsPresenter> presenterProvider;

  public TicketRenderer_Factory(Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<TicketsPresenter> presenterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TicketRenderer get() {
    // Only the formatter is resolved here. Calling presenterProvider.get() instead would build the
    // presenter as soon as the renderer is built.
    return new TicketRenderer(dateTimeFormatterProvider.get(), presenterProvider);
  }

  public static TicketRenderer_Factory create(
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<TicketsPresenter> presenterProvider) {
    return new TicketRenderer_Factory(dateTimeFormatterProvider, presenterProvider);
  }
}
