// Stand-in for andcolorpicker's colour-to-int converter (codes.side:andcolorpicker, not served by the registry), under the name the picker listener calls it by.
package app.ui.dialog;

import android.graphics.Color;

import app.color.model.PickerColor;
import app.color.model.RgbPickerColor;

public final class DialogHelper {
    /** The opaque colour int of an RGB picker colour. */
    public static int toColorInt(PickerColor color) {
        int[] channels = ((RgbPickerColor) color).channels;
        return Color.rgb(channels[0], channels[1], channels[2]);
    }
}
