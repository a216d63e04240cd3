/*
 * Base for screen-bound work. All three hooks are empty, so a subclass overrides only those it
 * needs.
 */
package com.nordanex.thor.lifecycle;

import android.view.View;

/**
 * Work that follows a screen: BaseController calls it as the screen's view enters or leaves and when the screen is
 * destroyed.
 */
public abstract class ScreenLifecycleTask {

    public void onEnterScope(View view) {
    }

    public void onExitScope() {
    }

    public void onDestroy() {
    }
}
