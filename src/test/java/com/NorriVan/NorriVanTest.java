/*
 * Drives the NorriVan slider under Robolectric on the example Screen1, checking its stored
 * properties against what the SeekBar shows and what PositionChanged reports. Each test gets a
 * fresh screen whose startup has already attached the slider to the arrangement. The bar's
 * progress runs 0..100 across MinValue..MaxValue, so with the default range 10..50 a position is
 * 40 * progress / 100 + 10. For example, position 30 gives progress 50.
 */
package com.NorriVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NorriVanTest {

    private Screen1 screen;
    private NorriVan slider;
    private SeekBar bar;

    @Before
    public void startScreen() {
        screen = Screen1.start();
        slider = screen.slider;
        bar = (SeekBar) slider.getView();
        // Clearing here means each test sees only the events its own calls cause, not any fired
        // during startup.
        screen.positions.clear();
    }

    @Test
    public void createGivesDefaultsAndTintsTheBar() {
        // This slider is never attached, so it shows only what the constructor sets.
        NorriVan fresh = new NorriVan(screen);
        SeekBar freshBar = (SeekBar) fresh.getView();
        assertEquals(0xFFFFC800, fresh.ColorLeft());
        assertEquals(0xFF888888, fresh.ColorRight());
        assertEquals(10, fresh.MinValue(), 0);
        assertEquals(50, fresh.MaxValue(), 0);
        assertEquals(30, fresh.ThumbPosition(), 0);
        assertTrue(fresh.ThumbEnabled());
        assertEquals(0xFFFFC800, freshBar.getProgressTintList().getDefaultColor());
        assertEquals(0xFF888888, freshBar.getProgressBackgroundTintList().getDefaultColor());
    }

    @Test
    public void attachRotatesTheBarIntoTheNarrowedFrame() {
        FrameLayout frame = (FrameLayout) screen.arrangement.getView();
        assertSame(frame, bar.getParent());
        assertEquals(90, bar.getRotation(), 0);
        // The frame is 600 tall, and the bar is turned 90 degrees, so its width spans that height.
        assertEquals(600, bar.getWidth());
        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) frame.getLayoutParams();
        // The frame's width is narrowed to the bar's thickness.
        assertEquals(bar.getHeight(), frameParams.width);
        assertEquals(600, frameParams.height);
        assertEquals(50, bar.getProgress());
    }

    @Test
    public void colorsAreStoredAndTinted() {
        slider.ColorLeft(0xFF0000FF);
        slider.ColorRight(0xFF00FF00);
        assertEquals(0xFF0000FF, slider.ColorLeft());
        assertEquals(0xFF00FF00, slider.ColorRight());
        assertEquals(0xFF0000FF, bar.getProgressTintList().getDefaultColor());
        assertEquals(0xFF00FF00, bar.getProgressBackgroundTintList().getDefaultColor());
    }

    @Test
    public void rangeBoundsRecentreTheThumbAndDragEachOther() {
        // Raising the minimum to 20 recentres the thumb at (20 + 50) / 2 = 35 and reports that
        // value as the latest event.
        slider.MinValue(20);
        assertEquals(20, slider.MinValue(), 0);
        assertEquals(35, slider.ThumbPosition(), 0);
        assertEquals(35f, screen.positions.get(screen.positions.size() - 1));
        // A maximum of 5, below the minimum of 20, drags the minimum down to 5, and the thumb
        // follows.
        slider.MaxValue(5);
        assertEquals(5, slider.MinValue(), 0);
        assertEquals(5, slider.ThumbPosition(), 0);
        // A minimum of 60, above the maximum of 5, drags the maximum up with it.
        slider.MinValue(60);
        assertEquals(60, slider.MaxValue(), 0);
        assertEquals(60, slider.ThumbPosition(), 0);
    }

    @Test
    public void positionIsClampedOnBothSidesAndReachesTheScreen() {
        // A value of 60 is clamped to the maximum of 50, which is progress 100.
        slider.ThumbPosition(60);
        assertEquals(50, slider.ThumbPosition(), 0);
        assertEquals(100, bar.getProgress());
        slider.ThumbPosition(0);
        assertEquals(10, slider.ThumbPosition(), 0);
        assertEquals(0, bar.getProgress());
        // The position keeps 30.9 unrounded, while the bar shows (30.9 - 10) / 40 * 100 = 52.25 as
        // the whole number 52.
        slider.ThumbPosition(30.9f);
        assertEquals(30.9f, slider.ThumbPosition(), 0);
        assertEquals(52, bar.getProgress());
        // Each call reports exactly one event, carrying the clamped value.
        assertEquals(Arrays.asList(50f, 10f, 30.9f), screen.positions);
    }

    @Test
    public void dragMovesThePosition() {
        // A tap at x = 150 on the 600-wide bar lands left of centre, so the position falls below
        // the default of 30.
        touch(150);
        float dragged = 40f * bar.getProgress() / 100 + 10;
        assertTrue(dragged < 30);
        assertEquals(dragged, slider.ThumbPosition(), 0);
        assertEquals(Arrays.asList(dragged), screen.positions);
    }

    @Test
    public void disabledThumbIsHiddenAndSwallowsTouches() {
        slider.ThumbEnabled(false);
        assertFalse(slider.ThumbEnabled());
        // Alpha 0 hides the thumb, and the touch listener then swallows the tap, leaving the
        // position at 30.
        assertEquals(0, bar.getThumb().getAlpha());
        touch(450);
        assertEquals(30, slider.ThumbPosition(), 0);
        slider.ThumbEnabled(true);
        assertEquals(255, bar.getThumb().getAlpha());
        touch(450);
        assertTrue(slider.ThumbPosition() > 30);
    }

    @Test
    public void heightFollowsTheBar() {
        // The assertion only checks that Height reads back the bar's actual height, whatever the
        // value 5 produced.
        slider.Height(5);
        assertEquals(bar.getHeight(), slider.Height());
    }

    /**
     * A down and an up at the same point make one tap. The coordinates are in the bar's own
     * unrotated space because the events go straight to the bar.
     */
    private void touch(float x) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }
}
