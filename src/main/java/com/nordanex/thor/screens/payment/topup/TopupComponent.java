/*
 * Declares the screen-scoped Dagger subcomponent for the topup controller, which joins the screen,
 * payment-card and topup modules. Its builder binds a DashboardStatus taken from the controller,
 * which TopupPresenter_Factory needs.
 */
package com.nordanex.thor.screens.payment.topup;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule;
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(
  modules = {
    ScreenModule.class,
    PaymentCardsModule.class,
    TopupScreenModule.class
  }
)
public interface TopupComponent extends ScreenComponent<TopupController> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TopupController> {
    @BindsInstance public abstract void bindDashboardStatus(DashboardStatus dashboardStatus);

    @Override
    public void seedInstance(TopupController instance) {
      // Reads the Parcelable stored under DASHBOARD_STATUS_KEY in the controller's arguments, so
      // whoever writes those arguments must use the same key.
      bindDashboardStatus(instance.getArgs().getParcelable("DASHBOARD_STATUS_KEY"));
    }
  }
}
