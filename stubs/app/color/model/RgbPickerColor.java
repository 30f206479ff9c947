// Stand-in for andcolorpicker's IntegerRGBColor (codes.side:andcolorpicker, not served by the registry), under the app's name.
package app.color.model;

import android.graphics.Color;

/** Red, green and blue, 0..255 each. */
public final class RgbPickerColor implements PickerColor {
    public final int[] channels;

    public RgbPickerColor(int color) {
        channels = new int[] {Color.red(color), Color.green(color), Color.blue(color)};
    }

    @Override
    public String toString() {
        return "RgbPickerColor(r=" + channels[0] + ", g=" + channels[1] + ", b=" + channels[2] + ")";
    }
}
