// Stand-in for App Inventor's runtime (the host): the base of components that belong to a screen.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {

    protected final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }
}
