/*
 * Base for work tied to an activity. Both hooks do nothing, so subclasses override only the
 * callbacks they need.
 */
package com.nordanex.thor.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Work that follows the activity: BaseActivity calls it as the activity is created and destroyed.
 */
public abstract class ActivityLifecycleTask {

    public void onCreate(AppCompatActivity activity) {
    }

    public void onDestroy(AppCompatActivity activity) {
    }
}
