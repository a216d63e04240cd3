/*
 * Lets content-view setup be intercepted: implementations receive the activity and layout id, and
 * DEFAULT passes straight to Activity.setContentView with a no-op clear().
 */
package com.nordanex.thor.ui;

import android.app.Activity;

public interface ActivityViewInterceptor {

    ActivityViewInterceptor DEFAULT = new ActivityViewInterceptor() {
        @Override
        public void setContentView(Activity activity, int layoutResID) {
            activity.setContentView(layoutResID);
        }

        @Override
        public void clear() {

        }
    };

    void setContentView(Activity activity, int layoutResID);

    void clear();
}
