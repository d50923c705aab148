/*
 * Stands in for an App Inventor screen for the tests. onCreate lays out a 300x600 arrangement,
 * creates the slider and posts its attachment, so that attaching runs after the first layout pass,
 * when the frame has its size. dispatchEvent plays the PositionChanged block by recording each
 * event's first argument in order. start then drains the main looper so the posted attachment has
 * run before a test touches the slider.
 */
package com.NorriVan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The example screen: it does App Inventor's part for one vertical slider. Start runs it.
 */
public class Screen1 extends Form {

    public HVArrangement arrangement;
    public NorriVan slider;
    /**
     * Holds event arguments in the order they were fired.
     */
    public final List<Object> positions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        arrangement = new HVArrangement(this);
        // The height of 600 here is the width the tests expect the rotated bar to take.
        content.addView(arrangement.getView(), new LinearLayout.LayoutParams(300, 600));
        setContentView(content);
        slider = new NorriVan(this);
        // when Screen1.Initialize, once the arrangement is laid out
        content.post(() -> slider.NorriVan(arrangement));
    }

    // when NorriVan1.PositionChanged
    @Override
    public boolean dispatchEvent(Component component, String eventName, Object... args) {
        // This assumes every event carries at least one argument.
        System.out.println(eventName + ": " + args[0]);
        positions.add(args[0]);
        return true;
    }

    /** Builds the screen and lets it lay out and attach the slider, as the phone would. */
    public static Screen1 start() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // Idling runs the attachment that onCreate posted.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
