/*
 * ScanController's screen graph differs from plain screens in one step: its builder must bind a
 * ScanType taken from the controller before the graph is built.
 */
package com.nordanex.thor.screens.scan;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the camera scan page; the scan type is bound as an instance so
 * the controller can inject it.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        ScanScreenModule.class
})
public interface ScanComponent extends ScreenComponent<ScanController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanController> {

        /**
         * Makes ScanType injectable in this graph, which is how ScanController.scanType gets its
         * value.
         */
        @BindsInstance
        public abstract void bindScanType(ScanType scanType);

        /**
         * Reads the scan type from the controller's arguments under "scan_type_key" before
         * injection; a missing entry binds null, which the generated builder rejects.
         */
        @Override
        public void seedInstance(ScanController instance) {
            // The literal must equal ScanController.SCAN_TYPE_KEY, the key newInstance writes. If
            // the keys differ, this reads null.
            ScanType scanType = instance.getArgs().getParcelable("scan_type_key");
            bindScanType(scanType);
        }
    }
}
