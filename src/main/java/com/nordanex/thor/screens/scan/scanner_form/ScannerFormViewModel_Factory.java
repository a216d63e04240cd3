/*
 * Supplies ScannerFormViewModel through its no-argument constructor, one new object per get(),
 * from a single static factory returned by create().
 */
package com.nordanex.thor.screens.scan.scanner_form;

import dagger.internal.Factory;

public final class ScannerFormViewModel_Factory implements Factory<ScannerFormViewModel> {
  private static final ScannerFormViewModel_Factory INSTANCE = new ScannerFormViewModel_Factory();

  @Override
  public ScannerFormViewModel get() {
    return new ScannerFormViewModel();
  }

  public static ScannerFormViewModel_Factory create() {
    return INSTANCE;
  }
}
