/*
 * Screen-scoped lifecycle task that binds views into itself with ButterKnife when the screen's
 * scope is entered and releases that binding when it is exited. onEnterScope must run before
 * onExitScope, since only it sets the unbinder.
 */
package com.nordanex.thor.screens.home.map;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.util.ButterKnifeUtils;

import javax.inject.Inject;

@ScreenScope
public class MapUiManager extends ScreenLifecycleTask {

    private Unbinder unbinder;

    @Inject
    MapUiManager() {

    }

    @Override
    public void onEnterScope(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onExitScope() {
        ButterKnifeUtils.unbind(unbinder);
    }
}
