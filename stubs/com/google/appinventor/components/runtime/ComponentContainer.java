// Stand-in for App Inventor's runtime (the host): what holds components, the screen and its Context.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * Only $form and $context exist here. App Inventor's interface also has $add and child-size
 * methods.
 */
public interface ComponentContainer {

    Form $form();

    Activity $context();
}
