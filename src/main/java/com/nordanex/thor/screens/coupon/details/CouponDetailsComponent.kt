/*
 * Dagger subcomponent for the coupon details screen: when the injector is seeded, its builder
 * reads the Coupon from the controller's arguments and binds it for injection into screen-scoped
 * classes.
 */
package com.nordanex.thor.screens.coupon.details

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.coupons.Coupon

import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface CouponDetailsComponent : ScreenComponent<CouponDetailsController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CouponDetailsController>() {

        @BindsInstance
        abstract fun bindCoupon(coupon: Coupon)

        override fun seedInstance(instance: CouponDetailsController) {
            // The !! throws if the arguments hold no Coupon under this key, and newInstance is
            // what stores it there.
            val data: Coupon = instance.args.getParcelable(CouponDetailsController.COUPON_DATA_KEY)!!
            bindCoupon(data)
        }
    }
}
