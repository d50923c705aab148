/*
 * Builds an Android SeekBar in code and, once NorriVan(HVArrangement) is called, places it rotated
 * 90 degrees inside the arrangement's FrameLayout so it runs vertically. The component keeps float
 * minimum, maximum and thumb position values and maps the position onto the bar's 0..100 progress
 * through updateProgress, while onProgressChanged maps user drags back. The setters for position,
 * minimum and maximum clamp or recenter the thumb and fire PositionChanged through
 * EventDispatcher. The color setters store a color and reapply the tints through applyColors,
 * which picks a tinting path by API level.
 */
package com.NorriVan;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.util.SdkLevel;

public class NorriVan extends AndroidNonvisibleComponent implements
 SeekBar.OnSeekBarChangeListener, Component {

    /**
     * The one widget that every method here configures; getView returns it.
     */
    private final SeekBar seekBar;

    private int leftColor;
    private int rightColor;
    private float thumbPosition;
    private float minimumValue;
    private float maximumValue;

    private boolean thumbEnabled;
    /**
     * True on API 16 and up, where SeekBar.getThumb exists; ThumbEnabled only changes the thumb's
     * alpha when this holds.
     */
    public final boolean referenceGetThumb = SdkLevel.getLevel() >= SdkLevel.LEVEL_JELLYBEAN;
    /**
     * Null until NorriVan(HVArrangement) assigns the arrangement's frame.
     */
    public FrameLayout disposicion;
	
    /**
     * Creates and tints the bar and sets the default values, but does not add the bar to any
     * layout.
     */
    public NorriVan(ComponentContainer container) {
        super(container.$form());	
        float scale = container.$form().getResources().getDisplayMetrics().density;

        seekBar = new SeekBar(container.$context());

        // Without a split track, the track is drawn continuously under the thumb instead of being
        // cut around it.
        if (SdkLevel.getLevel() >= SdkLevel.LEVEL_LOLLIPOP) {
            seekBar.setSplitTrack(false);
        }

        // ARGB values: an opaque fill color and an opaque grey track.
        leftColor = 0xFFFFC800;
        rightColor = 0xFF888888;
        applyColors();

        minimumValue = 10;
        maximumValue = 50;
        // 30 is the midpoint of the default 10..50 range. The progress is not synced until
        // NorriVan(HVArrangement) runs.
        thumbPosition = 30;
        thumbEnabled = true;
    }

    /**
     * Applies leftColor to the filled part and rightColor to the track, using progress tint lists
     * from API 21 and color filters before that.
     */
    private void applyColors() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Drawable background;

            // set the progress fill color
            seekBar.setProgressTintList(ColorStateList.valueOf(leftColor));

            // API 21 with a selectable progress drawable needs the
            // background layer to be tinted directly
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1
             && seekBar.getProgressDrawable() instanceof StateListDrawable) {
                StateListDrawable selectableDrawable = (StateListDrawable)
                 seekBar.getProgressDrawable();
                // If the current state is not a LayerDrawable, the track keeps its previous tint.
                if (selectableDrawable.getCurrent() instanceof LayerDrawable) {
                    LayerDrawable layerDrawable = (LayerDrawable)
                     selectableDrawable.getCurrent();
                    background = layerDrawable.findDrawableByLayerId(
                     android.R.id.background);
                    background.setTintList(
                     ColorStateList.valueOf(rightColor));
                    background.setTintMode(PorterDuff.Mode.OVERLAY);
                }
            } else {
                seekBar.setProgressBackgroundTintList(
                 ColorStateList.valueOf(rightColor));
                seekBar.setProgressBackgroundTintMode(PorterDuff.Mode.OVERLAY);
            }
        } else {
            // before API 21 the drawables are tinted with color filters
            LayerDrawable fill = (LayerDrawable) seekBar.getProgressDrawable();
            // The filter on the LayerDrawable reaches every layer, so it must come first; the next
            // filter then overrides only the progress layer with leftColor.
            fill.setColorFilter(rightColor, PorterDuff.Mode.SRC);
            Drawable left = fill.findDrawableByLayerId(
             android.R.id.progress);
            left.setColorFilter(leftColor, PorterDuff.Mode.SRC);
        }
    }

/**
 * A void method named like the class, not a constructor; the arrangement's view must be a
 * FrameLayout or the cast throws. The height is read before the frame has been laid out, so it can
 * be 0.
 */
public void NorriVan(HVArrangement layout){

         disposicion = (FrameLayout) layout.getView();
         // the seek bar is rotated, so the frame's height becomes its length
         int barLength = disposicion.getHeight();
         

         // add the widget to the layout
         disposicion.addView(seekBar);

                seekBar.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); 
                // The bar's thickness, which becomes the frame's width after rotation.
                int heightSB = seekBar.getMeasuredHeight(); // height of seekBar
                // With thickness 48, the pivot (24,24) turns the corner (0,0) to (48,0) and the
                // corner (L,48) to (0,L), so the rotated bar fills x 0..48 and y 0..L.
                seekBar.setPivotX(heightSB / 2);
                seekBar.setPivotY(heightSB / 2);
                seekBar.setRotation(90);

                FrameLayout.LayoutParams lpSby = (FrameLayout.LayoutParams) seekBar.getLayoutParams();
                // margins 0,0
                lpSby.leftMargin = 0;
                lpSby.topMargin = 0;
                // The params keep the unrotated size, thickness by length; the rotation then turns
                // the bar upright.
                lpSby.height = heightSB;
                lpSby.width = barLength;

                seekBar.setLayoutParams(lpSby);

                // Resizes the frame itself to thickness by length, so it matches the rotated bar.
                LinearLayout.LayoutParams lpLL = new LinearLayout.LayoutParams(heightSB, barLength);
                disposicion.setLayoutParams(lpLL);

         
         // These re-read the current fields, so the tints and values set earlier are kept;
         // ThumbEnabled(true) does re-enable the thumb.
         leftColor = ColorLeft();
        rightColor = ColorRight();
        applyColors();

        minimumValue = MinValue();
        maximumValue = MaxValue();
        thumbPosition = ThumbPosition();
        ThumbEnabled(true);

        // set the handlers
        seekBar.setOnSeekBarChangeListener(this);
        // updateProgress produces a percentage, so the max must be 100.
        seekBar.setMax(100);
        // update the progress handles
        updateProgress();

            

    }

    /**
     * Position 30 in 10..50 gives (30-10)/40*100 = 50; the cast truncates. When minimum equals
     * maximum, 0/0 gives NaN and the cast yields 0.
     */
    private void updateProgress() {

        // calculate the percentage value of the position
        float percent = (thumbPosition - minimumValue)
         / (maximumValue - minimumValue) * 100.0f;
        seekBar.setProgress((int) percent);
    }
     

    public int ColorLeft() {

        return leftColor;
    }

    public void ColorLeft(int color) {

        leftColor = color;
        applyColors();
    }

    public int ColorRight() {

        return rightColor;
    }

    public void ColorRight(int color) {

        rightColor = color;
        applyColors();
    }

    /**
     * getHeight ignores rotation, so this returns the bar's thickness, not its vertical length.
     */
    public int Height() {

        return getView().getHeight();
    }

    public void Height(int ignored) {

        // don't do anything
    }

    public float MaxValue() {

        return maximumValue;
    }

    /**
     * Lowers the minimum if needed, then recenters the thumb and fires PositionChanged;
     * MaxValue(5) on 10..50 gives 5..5 with the thumb at 5.
     */
    public void MaxValue(float maximumValue) {

        this.maximumValue = maximumValue;
        minimumValue = Math.min(maximumValue, minimumValue);
        ThumbPosition((minimumValue + this.maximumValue)/2.0f);
    }

    public float MinValue() {

        return minimumValue;
    }

    /**
     * Mirror of MaxValue(float): raises the maximum if needed, then recenters the thumb.
     */
    public void MinValue(float minimumValue) {

        this.minimumValue = minimumValue;
        maximumValue = Math.max(minimumValue, maximumValue);
        ThumbPosition((this.minimumValue + maximumValue)/2.0f);
    }

    /**
     * The event name string must match the declared event name for the dispatch to reach handlers.
     */
    public void PositionChanged(float thumbPosition) {

        EventDispatcher.dispatchEvent(
         this, "PositionChanged", thumbPosition);
    }

    /**
     * Each call installs a new ThumbTouchListener, replacing the previous one.
     */
    public void ThumbEnabled(boolean enabled) {

        thumbEnabled = enabled;

        // an alpha of 0 'hides' the thumb
        int alphaChannel = (enabled ? 255 : 0);

        // update the thumb's alpha
        if (referenceGetThumb) {
            Drawable thumb = seekBar.getThumb();
            // mutate gives this bar its own thumb drawable state, so the alpha change does not
            // reach other drawables that share it.
            thumb.mutate().setAlpha(alphaChannel);
        }

        // set the touch listener
        seekBar.setOnTouchListener(new ThumbTouchListener(this));
    }

    public boolean ThumbEnabled() {

        return thumbEnabled;
    }

    public float ThumbPosition() {

        return thumbPosition;
    }

    public void ThumbPosition(float thumbPosition) {

        // Clamps the position into the range: 70 in 10..50 becomes 50. The event fires even when
        // the value is unchanged.
        this.thumbPosition = Math.max(Math.min(thumbPosition, maximumValue),
         minimumValue);
        updateProgress();

        // trigger the event
        PositionChanged(this.thumbPosition);
    }

    public View getView() {

        return seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
     boolean fromUser) {

        // Inverse of updateProgress. Progress 25 in range 10..50 gives 40 * 25 / 100 + 10 = 20, so
        // a dragged position snaps to one of 101 steps. Progress set from code by updateProgress
        // keeps the exact position, whose event ThumbPosition(float) fires.
        if (!fromUser) return;
        float delta = maximumValue - minimumValue;
        thumbPosition = delta * progress / 100.0f + minimumValue;

        // trigger the event
        PositionChanged(this.thumbPosition);
    }

    /**
     * Both tracking callbacks are required by the listener interface and do nothing.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
