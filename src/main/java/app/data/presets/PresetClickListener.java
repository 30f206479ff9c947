package app.data.presets;

import android.content.Context;
import android.view.View;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import app.color.model.RgbPickerColor;
import app.ui.binding.ColorPickerDialogBinding;
import codes.side.andcolorpicker.rgb.RGBColorPickerSeekBar;

/**
 * The picker sheet's tabs. Kind 0 shows the red, green and blue sliders (starting from the
 * selected colour), kind 1 the preset grid, kind 2 the colour wheel. A slider or wheel change goes
 * to the preview, the host and ColorPickerState.selectedColor.
 */
public final class PresetClickListener implements View.OnClickListener {
    public final Context context;
    public final ColorPickerHost host;
    public final int kind;
    private final ColorPickerListener sliderListener;

    public PresetClickListener(Context context, ColorPickerHost host, int kind) {
        this.context = context;
        this.host = host;
        this.kind = kind;
        this.sliderListener = new ColorPickerListener(host);
    }

    @Override
    public void onClick(View view) {
        ColorPickerDialogBinding binding = ColorPickerState.bindingDialog;
        binding.colorGrid.setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
        binding.pickerLayout.setVisibility(kind == 1 ? View.GONE : View.VISIBLE);
        binding.colorPickerView.setVisibility(kind == 2 ? View.VISIBLE : View.GONE);
        RGBColorPickerSeekBar[] bars = {binding.firstSeekBar, binding.secondSeekBar, binding.thirdSeekBar};
        RgbPickerColor color = new RgbPickerColor(ColorPickerState.selectedColor);
        for (int i = 0; i < bars.length; i++) {
            bars[i].setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
            if (kind == 0) {
                bars[i].setPickedColor(color);
                bars[i].setMode(RGBColorPickerSeekBar.Mode.values()[i]);
                bars[i].addListener(sliderListener);
            }
        }
        if (kind == 2) {
            binding.colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
                if (fromUser) {
                    binding.previewCard.setCardBackgroundColor(envelope.getColor());
                    host.applyColor(envelope.getColor());
                    ColorPickerState.selectedColor = envelope.getColor();
                }
            });
        }
    }
}
