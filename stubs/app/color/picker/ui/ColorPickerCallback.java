// Stand-in for andcolorpicker's ColorSeekBar.OnColorPickListener (codes.side:andcolorpicker, not served by the registry), under the app's name.
package app.color.picker.ui;

import app.color.model.PickerColor;

/** Told when the user starts moving a picker, on each change of its colour, and when the user lets go. */
public interface ColorPickerCallback {
    void onColorSelectionStarted(ColorPicker picker, PickerColor color, int value, boolean fromUser);

    void onColorChanged(ColorPicker picker, PickerColor color, int value, boolean fromUser);

    void onColorSelectionEnded(ColorPicker picker, PickerColor color, int value);
}
