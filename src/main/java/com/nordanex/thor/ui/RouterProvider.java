/*
 * Lets navigation code get the Conductor router and the starting Controller without knowing the
 * concrete activity.
 */
package com.nordanex.thor.ui;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;

/**
 * Activity that hosts the ScreenNavigator: gives its Conductor router and the first screen.
 */
public interface RouterProvider {

    Router getRouter();

    Controller initialScreen();
}
