// Stand-in for App Inventor's runtime (the host): the running Android API level.
package com.google.appinventor.components.runtime.util;

import android.os.Build;

public final class SdkLevel {

    /**
     * Only two levels are named here. App Inventor's SdkLevel names many more.
     */
    public static final int LEVEL_JELLYBEAN = 16;
    public static final int LEVEL_LOLLIPOP = 21;

    private SdkLevel() {
    }

    public static int getLevel() {
        return Build.VERSION.SDK_INT;
    }
}
