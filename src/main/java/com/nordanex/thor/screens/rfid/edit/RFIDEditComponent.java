/*
 * Declares the screen-scoped subcomponent that injects an RFIDEditController with ScreenModule and
 * RFIDEditScreenModule bindings plus the RFID card it is editing.
 */
package com.nordanex.thor.screens.rfid.edit;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.rfid.RFID;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        RFIDEditScreenModule.class
})
public interface RFIDEditComponent extends ScreenComponent<RFIDEditController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDEditController> {

        @BindsInstance
        public abstract void bindRFIDCardInstance(RFID rfid);

        @Override
        public void seedInstance(RFIDEditController instance) {
            RFID card = instance.getArgs().getParcelable("RFID_EDIT_DATA_OBJ_KEY");
            bindRFIDCardInstance(card);
        }
    }

}
