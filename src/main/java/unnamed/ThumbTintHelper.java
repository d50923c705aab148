package unnamed;

import com.NorriVan.NorriVan;

/**
 * Hands the slider whose thumb is tinted back to it.
 */
public class ThumbTintHelper {

    public final NorriVan slider;

    public ThumbTintHelper(NorriVan slider, byte unused) {

        this.slider = slider;
    }
}
