/*
 * Declares the screen-scoped injector for the coupon list controller, combining the shared screen
 * module with the coupon list module.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, CouponListScreenModule.class})
public interface CouponListComponent extends ScreenComponent<CouponListController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponListController> {

        @Override
        public void seedInstance(CouponListController instance) {
            // Runs when the component is seeded, so the init object stored under this key in the
            // controller's arguments becomes a binding; the cast requires that entry to hold a
            // CouponListInitObject.
            bindMode((CouponListInitObject) instance.getArgs().getParcelable("CouponsInitObjectKey"));
        }

        @BindsInstance
        public abstract void bindMode(CouponListInitObject initObject);
    }


}
