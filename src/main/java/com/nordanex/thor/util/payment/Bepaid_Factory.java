/*
 * Assembles Bepaid objects from eight providers: the payment repository, the activity view model,
 * disposable tracking, an Android Context, payment preferences, Moshi, a price formatter and a
 * base URL string. The providers are stored once in the constructor. Each get() resolves all eight
 * in order, passes them positionally to Bepaid's constructor and returns a new object every time.
 */
package com.nordanex.thor.util.payment;

import android.content.Context;

import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Bepaid_Factory implements Factory<Bepaid> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Typed only as Provider<String>, so nothing in the type marks this value as a URL rather than
   * any other string. Whatever wiring supplies this provider decides which string Bepaid receives
   * as its last constructor argument.
   */
  private final Provider<String> baseUrlProvider;

  public Bepaid_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider, Provider<Moshi> moshiProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<String> baseUrlProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
    this.paymentPreferencesProvider = paymentPreferencesProvider;
    this.moshiProvider = moshiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Bepaid get() {
    // Left-to-right evaluation resolves the repository first and the base URL last; a failing
    // provider stops the call before Bepaid is constructed.
    return new Bepaid(paymentRepositoryProvider.get(), viewModelProvider.get(), disposablesProvider.get(), contextProvider.get(), paymentPreferencesProvider.get(), moshiProvider.get(), priceFormatterProvider.get(), baseUrlProvider.get());
  }

  /**
   * Forwards all eight providers, in the same order, to the constructor.
   */
  public static Bepaid_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider, Provider<Moshi> moshiProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<String> baseUrlProvider) {
    return new Bepaid_Factory(paymentRepositoryProvider, viewModelProvider, disposablesProvider, contextProvider, paymentPreferencesProvider, moshiProvider, priceFormatterProvider, baseUrlProvider);
  }
}
