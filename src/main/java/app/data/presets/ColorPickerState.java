/*
 * Static state shared by the color picker code: the helper that shows the dialog, saved colors,
 * the last picked color, and the dialog binding that ColorPickerListener updates.
 */
package app.data.presets;

import java.util.ArrayList;

import app.color.picker.ColorPickerHelper;
import storage.PreferenceStore;
import app.ui.binding.ColorPickerDialogBinding;

public abstract class ColorPickerState {

  public static final ColorPickerHelper monitor = new ColorPickerHelper();
  public static ArrayList<Integer> savedColors = new ArrayList<>();
  // Opaque black
  public static int selectedColor = -16777216;
  public static ColorPickerDialogBinding bindingDialog;
  public static PreferenceStore tinyDB;
  public static ColorPickerHost presenter;
  // The host of the open picker.
  public static ColorPickerHost listener;

  /**
   * Each call replaces listener with the new host before the helper receives the same context and
   * host.
   */
  public static void showColorPicker(android.content.Context context, app.settings.clicks.ColorChangeCallback host) {
    listener = host;
    monitor.showColorPickerDialog(context, host);
  }
}
