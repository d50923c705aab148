// Stand-in for App Inventor's runtime (the host): the screen, an Activity that holds components
// and receives their events. An app's "when ..." blocks are overrides of dispatchEvent.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class Form extends Activity implements ComponentContainer {

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    /** Returns whether a handler took the event; a screen with no handlers takes none. */
    public boolean dispatchEvent(Component component, String eventName, Object... args) {
        return false;
    }
}
