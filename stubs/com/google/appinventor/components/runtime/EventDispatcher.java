// Stand-in for App Inventor's runtime (the host): hands a component's event to the screen that holds it.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // The cast throws for any component outside AndroidNonvisibleComponent, whereas App
        // Inventor's dispatcher accepts any Component.
        return ((AndroidNonvisibleComponent) component).form.dispatchEvent(component, eventName, args);
    }
}
