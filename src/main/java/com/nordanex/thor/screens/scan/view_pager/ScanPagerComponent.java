package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, ScanPagerScreenModule.class})
public interface ScanPagerComponent extends ScreenComponent<ScanPagerController> {

    // binds the scan type, the pager data and the result listener taken from the screen instance
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanPagerController> {

        // reads the scan type and pager data from the screen args
        @Override
        public void seedInstance(ScanPagerController instance) {
            // Each value read from the args is bound straight away, so a key missing from the args
            // binds null, and a @BindsInstance without @Nullable fails when the component is
            // built.
            ScanType screenScanType = instance.getArgs().getParcelable("scan_type_key");
            bindScannerType(screenScanType);

            ScannerPagerData pagerData = instance.getArgs().getParcelable("scan_pager_data_key");
            bindPagerData(pagerData);

            // The controller itself is the result listener, so the pages built by this component
            // report back into the screen that owns them.
            bindListenerInstance(instance);
        }

        // this binds the screen view scan type to the component
        @BindsInstance
        public abstract void bindScannerType(ScanType screenScanType);

        /**
         * The pager data comes from the same args bundle as the scan type and is handed to the
         * page factory.
         */
        @BindsInstance
        public abstract void bindPagerData(ScannerPagerData pagerData);

        @BindsInstance
        public abstract void bindListenerInstance(ScanResultListener resultListener);
    }
}
