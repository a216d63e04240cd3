package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for payment preferences, which depend on three providers.
 */
public final class ApplicationModule_ProvidePaymentPrefsFactory implements Factory<PaymentPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SecurePreferencesLongStringValues> splsvProvider;

  public ApplicationModule_ProvidePaymentPrefsFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<SecurePreferencesLongStringValues> splsvProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.splsvProvider = splsvProvider;
  }

  @Override
  public PaymentPreferences get() {
    // Providers are called in the order context, Moshi, splsv, which is the module method's
    // parameter order, not the constructor's. A null result throws.
    return Preconditions.checkNotNull(module.providePaymentPrefs(contextProvider.get(), moshiProvider.get(), splsvProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePaymentPrefsFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<SecurePreferencesLongStringValues> splsvProvider) {
    return new ApplicationModule_ProvidePaymentPrefsFactory(module, contextProvider, moshiProvider, splsvProvider);
  }

  /**
   * Static path for callers holding all three dependencies; the null check is the same as in
   * get().
   */
  public static PaymentPreferences proxyProvidePaymentPrefs(ApplicationModule instance,
      Context context, Moshi moshi, SecurePreferencesLongStringValues splsv) {
    return Preconditions.checkNotNull(instance.providePaymentPrefs(context, moshi, splsv), "Cannot return null from a non-@Nullable @Provides method");
  }
}
