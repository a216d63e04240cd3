/*
 * Supplies PaymentCardsBottomSheetDialogFragment instances by calling
 * TopupScreenModule.providePaymentCardsDialog. The factory holds no state, so one shared INSTANCE
 * serves every caller.
 */
package com.nordanex.thor.screens.payment.topup;

import com.nordanex.thor.screens.shared.PaymentCardsBottomSheetDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopupScreenModule_ProvidePaymentCardsDialogFactory implements Factory<PaymentCardsBottomSheetDialogFragment> {
  private static final TopupScreenModule_ProvidePaymentCardsDialogFactory INSTANCE = new TopupScreenModule_ProvidePaymentCardsDialogFactory();

  @Override
  public PaymentCardsBottomSheetDialogFragment get() {
    // Each call makes a new fragment. A null return from the module method raises an exception
    // with this message instead of reaching callers.
    return Preconditions.checkNotNull(TopupScreenModule.providePaymentCardsDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopupScreenModule_ProvidePaymentCardsDialogFactory create() {
    return INSTANCE;
  }

  public static PaymentCardsBottomSheetDialogFragment proxyProvidePaymentCardsDialog() {
    return Preconditions.checkNotNull(TopupScreenModule.providePaymentCardsDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
