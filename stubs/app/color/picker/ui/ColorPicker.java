// Stand-in for andcolorpicker's ColorSeekBar (codes.side:andcolorpicker, not served by the registry), under the app's name.
package app.color.picker.ui;

import app.color.model.PickerColor;

/** A control that picks a colour. */
public interface ColorPicker {
    PickerColor getPickedColor();
}
