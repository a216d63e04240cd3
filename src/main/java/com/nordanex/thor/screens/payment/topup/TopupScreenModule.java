/*
 * Tells Dagger that TopupPresenter serves as both card listeners, that the bottom-sheet UI manager
 * joins the screen's lifecycle tasks, and that one payment-cards dialog is made per screen scope.
 */
package com.nordanex.thor.screens.payment.topup;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener;
import com.nordanex.thor.screens.shared.PaymentCardsBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class TopupScreenModule {
  @Binds
  abstract AddPaymentCardListener bindAddPaymentCardListener(TopupPresenter presenter);

  @Binds
  abstract SimpleCreditCardRendererListener bindSimpleCreditCardListener(TopupPresenter presenter);

  /**
   * IntoSet adds this manager to a set instead of making it the only binding, so tasks contributed
   * by other modules stay in the set.
   */
  @Binds @IntoSet abstract ScreenLifecycleTask bindTopupBottomSheetUiManager(TopupBottomSheetUiManager manager);

  @ScreenScope
  @Provides static PaymentCardsBottomSheetDialogFragment providePaymentCardsDialog() {
    return new PaymentCardsBottomSheetDialogFragment();
  }
}
