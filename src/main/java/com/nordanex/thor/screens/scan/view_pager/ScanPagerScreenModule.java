/*
 * Declares how the scan pager screen gets its page factory and its result action from the scan
 * type, the pager data and the listener bound by the component builder. The page factory wraps all
 * three values, and the result action is picked by scan type.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.Provides;

import javax.inject.Provider;

@dagger.Module
abstract class ScanPagerScreenModule {

    // region Providers

    @ScreenScope
    @Provides
    static PageFactory providePageFactory(ScanType screenScanType, ScannerPagerData scannerPagerData, ScanResultListener resultListener) {
        // All three arguments come from the builder's seedInstance, which reads the type and data
        // from the controller args and binds the controller itself as the listener.
        return new ScanPageFactory(screenScanType, scannerPagerData, resultListener);
    }

    // coupon scans get the coupon action, every other scan type gets the EVSE action
    @ScreenScope
    @Provides
    static ScanController.ScanResultAction provideAnAction(Provider<ScanCouponResultAction> couponActionProvider
                                                  , Provider<ScanEvseResultAction> evseActionProvider
                                                  , ScanType screenScanType) {
        // The switch tests only the scan type. COUPON yields the coupon action, while
        // START_CHARGING, RFID_CONNECTOR_ID and any other value yield the EVSE action. Only the
        // chosen provider is asked for an instance.
        switch (screenScanType) {
            case COUPON: return couponActionProvider.get();
            case START_CHARGING: return evseActionProvider.get();
            case RFID_CONNECTOR_ID: return evseActionProvider.get();
            default: return evseActionProvider.get();
        }
    }

    // endregion
}
