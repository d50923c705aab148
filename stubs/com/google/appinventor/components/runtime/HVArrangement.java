// Stand-in for App Inventor's runtime (the host): an arrangement, whose view is a FrameLayout.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;

public class HVArrangement {

    private final FrameLayout frame;

    /**
     * Unlike App Inventor's constructor, this one never calls container.$add(this).
     */
    public HVArrangement(ComponentContainer container) {
        frame = new FrameLayout(container.$context());
    }

    public View getView() {
        return frame;
    }
}
