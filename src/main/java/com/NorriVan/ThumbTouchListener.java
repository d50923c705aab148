/*
 * Returning true from onTouch consumes the event before the SeekBar's own handling, so a disabled
 * thumb cannot be tapped or dragged.
 */
package com.NorriVan;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows the bar's touches while the slider's thumb is disabled, and lets them through to the
 * bar while it is enabled.
 */
public class ThumbTouchListener implements View.OnTouchListener {

    private final NorriVan slider;

    public ThumbTouchListener(NorriVan slider) {

        this.slider = slider;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        return !slider.ThumbEnabled();
    }
}
