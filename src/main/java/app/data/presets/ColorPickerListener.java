/*
 * Forwards live color changes from a ColorPicker to three places in a fixed order: the preview
 * card in the shared dialog binding, the host's applyColor, and ColorPickerState.selectedColor.
 * The start and end callbacks only null-check their arguments and change nothing.
 */
package app.data.presets;

import android.util.Log;

import app.color.model.PickerColor;
import app.color.model.RgbPickerColor;
import app.color.picker.ui.ColorPicker;
import app.color.picker.ui.ColorPickerCallback;
import app.settings.clicks.ColorChangeCallback;
import app.ui.binding.ColorPickerDialogBinding;
import app.ui.dialog.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerListener implements ColorPickerCallback {
  /**
   * Must also implement ColorChangeCallback, because onColorChanged casts it to that type.
   */
  public final ColorPickerHost host;

  public ColorPickerListener(ColorPickerHost host) {
    this.host = host;
  }

  @Override
  public final void onColorSelectionStarted(ColorPicker colorPicker, PickerColor color, int type, boolean fromUser) {
    Intrinsics.checkNotNullParameter(colorPicker, "picker");
    Intrinsics.checkNotNullParameter(color, "color");
  }

  @Override
  public final void onColorChanged(ColorPicker colorPicker, PickerColor pickerColor, int type, boolean fromUser2) {
    Intrinsics.checkNotNullParameter(colorPicker, "picker");
    Intrinsics.checkNotNullParameter(pickerColor, "color");
    // The picked color must be an RgbPickerColor; any other PickerColor type would make this cast
    // throw before the preview or host is updated.
    Log.i("PICKEDCOLORNEW", ((RgbPickerColor) colorPicker.getPickedColor()).toString());

    ColorPickerDialogBinding binding = ColorPickerState.bindingDialog;
    // bindingDialog must be set in ColorPickerState before the first color change; if it is still
    // null, a Kotlin uninitialized-property exception is thrown and neither the host nor
    // selectedColor changes.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
      throw null;
    }
    // Update preview color in binding dialog
    int previewColor = DialogHelper.toColorInt(colorPicker.getPickedColor());
    binding.previewCard.setCardBackgroundColor(previewColor);

    // Apply the picked color to host
    int appliedColor = DialogHelper.toColorInt(colorPicker.getPickedColor());
    ((ColorChangeCallback) host).applyColor(appliedColor);

    // Update global selected color
    ColorPickerState.selectedColor = DialogHelper.toColorInt(colorPicker.getPickedColor());
  }

  @Override
  public final void onColorSelectionEnded(ColorPicker colorPicker, PickerColor color, int type) {
    Intrinsics.checkNotNullParameter(colorPicker, "picker");
    Intrinsics.checkNotNullParameter(color, "color");
  }
}
