/*
 * Points the login UI manager's toolbar field at the Toolbar in the supplied view and clears it on
 * unbind. Unlike the other bindings here, this class is not final.
 */
package com.nordanex.thor.screens.login;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public class LoginUiManager_ViewBinding implements Unbinder {

    private LoginUiManager target;

    public LoginUiManager_ViewBinding(LoginUiManager target, View source) {
        this.target = target;

        // Throws if the view has no toolbar id or it holds something other than a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
    }

    @Override
    public void unbind() {
        LoginUiManager target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
