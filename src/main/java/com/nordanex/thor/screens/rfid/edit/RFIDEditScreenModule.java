package com.nordanex.thor.screens.rfid.edit;

import dagger.Module;

/**
 * Declares no bindings; the RFID edit screen's objects all come from Inject constructors and the
 * card bound by RFIDEditComponent.Builder.
 */
@Module
public abstract class RFIDEditScreenModule {
}
