/*
 * Prints rather than asserts the slider's state after startup: the bar's rotation and size against
 * the frame, the range and position, and every PositionChanged value. The layout can then be
 * checked by eye. Unlike NorriVanTest, it never clears positions, so any events fired during
 * startup appear.
 */
package com.NorriVan;

import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the example screen under Robolectric, which plays the phone, and prints the slider's
 * state: `mvn -B -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void screen1() {
        Screen1 screen = Screen1.start();
        SeekBar bar = (SeekBar) screen.slider.getView();
        System.out.println("rotation " + bar.getRotation() + ", bar " + bar.getWidth() + "x"
         + bar.getHeight() + ", frame " + screen.arrangement.getView().getWidth() + "x"
         + screen.arrangement.getView().getHeight());
        System.out.println("progress " + bar.getProgress() + ", min " + screen.slider.MinValue()
         + ", max " + screen.slider.MaxValue() + ", position " + screen.slider.ThumbPosition());
        System.out.println("PositionChanged received: " + screen.positions);
    }
}
