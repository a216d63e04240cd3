/*
 * Supplies the coupon list screen's bindings: a renderer map entry, a paged data source built from
 * that map, the coupon repository and the scanner pager labels. The data source, repository and
 * pager data are screen-scoped, so one instance of each lives for the screen.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.R;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.DefaultCrudRepository;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

import javax.inject.Provider;

@dagger.Module
public abstract class CouponListScreenModule {

    /**
     * Registers the coupon renderer under the key "Coupon" in the renderer map that
     * provideDataSource receives.
     */
    @Binds @IntoMap @StringKey("Coupon")
    abstract ItemRenderer<? extends RecyclerItem> bindCouponRenderer(CouponRenderer couponRenderer);

    @Provides
    @ScreenScope
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> initialRenderersMap) {
        return new RecyclerPagedDataSource(initialRenderersMap);
    }

    @Provides
    @ScreenScope
    static CrudRepository<Coupon> provideCouponRepo(
            Provider<DuskyPrivateRequester> requesterProvider,
            CouponListInitObject initObject
    ) {
        // Browsing mode or a missing connector id falls back to the user's own coupons; for
        // example, a non-browsing mode with a null connector id still lists all of the user's
        // coupons.
        if (
                initObject.getMode() == CouponListController.Mode.BROWSING || initObject.getConnectorId() == null
        ) {
            // The requester is taken from its provider on each page request rather than once when
            // the repository is built.
            return new DefaultCrudRepository<>((offset, limit) -> requesterProvider.get().getUsersCoupons(offset, limit));
        }

        return new DefaultCrudRepository<>((offset, limit) -> requesterProvider.get()
                .getConnectorCompatibleCoupons(initObject.getConnectorId(), offset, limit));
    }

    @Provides
    @ScreenScope
    static ScannerPagerData provideScannerPagerData() {
        return new ScannerPagerData(
                R.string.tab_scanner_camera_coupon,
                R.string.tab_scanner_form_coupon,
                R.string.btn_add_coupon,
                R.string.hint_scanner_coupon_code
        );
    }
}
