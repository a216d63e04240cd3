/*
 * Defines a screen-scoped subcomponent for ScannerFormController that uses ScreenModule. Its
 * builder reads the ScannerFormData parcelable from the controller's arguments and binds it as an
 * instance, so the objects of this screen can have it injected.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface ScannerFormComponent extends ScreenComponent<ScannerFormController> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ScannerFormController> {
    @BindsInstance
    public abstract void bindScannerFormData(ScannerFormData scannerFormData);

    @Override
    public void seedInstance(ScannerFormController controller) {
      // The key must match the one under which the form data was put into the arguments. If the
      // entry is missing, getParcelable gives null.
      ScannerFormData scannerFormData =
          (ScannerFormData) controller.getArgs().getParcelable("scaner_form_data_key");
      bindScannerFormData(scannerFormData);
    }
  }
}
