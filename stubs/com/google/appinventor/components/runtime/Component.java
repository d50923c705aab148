// Stand-in for App Inventor's runtime (the host): the type every component implements.
package com.google.appinventor.components.runtime;

public interface Component {
}
