// Stand-in for andcolorpicker's RGBColorPickerSeekBar (codes.side:andcolorpicker, not served by the registry): a SeekBar that moves one channel of an RGB colour.
package codes.side.andcolorpicker.rgb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.LinkedHashSet;
import java.util.Set;

import app.color.model.RgbPickerColor;
import app.color.picker.ui.ColorPicker;
import app.color.picker.ui.ColorPickerCallback;

/**
 * Moves the red, green or blue channel (0..255) of its picked colour; bars given the same colour
 * object pick one colour together. Listeners hear each change with the whole colour.
 */
public class RGBColorPickerSeekBar extends SeekBar implements ColorPicker {
    public enum Mode { MODE_R, MODE_G, MODE_B }

    private static final int[] CHANNEL_COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private final Set<ColorPickerCallback> listeners = new LinkedHashSet<>();
    private Mode mode = Mode.MODE_R;
    private RgbPickerColor pickedColor = new RgbPickerColor(Color.BLACK);

    public RGBColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(255);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pickedColor.channels[mode.ordinal()] = progress;
                for (ColorPickerCallback listener : listeners) {
                    listener.onColorChanged(RGBColorPickerSeekBar.this, pickedColor, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                for (ColorPickerCallback listener : listeners) {
                    listener.onColorSelectionStarted(RGBColorPickerSeekBar.this, pickedColor, getProgress(), true);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                for (ColorPickerCallback listener : listeners) {
                    listener.onColorSelectionEnded(RGBColorPickerSeekBar.this, pickedColor, getProgress());
                }
            }
        });
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        setProgressTintList(ColorStateList.valueOf(CHANNEL_COLORS[mode.ordinal()]));
        setProgress(pickedColor.channels[mode.ordinal()]);
    }

    public void setPickedColor(RgbPickerColor color) {
        pickedColor = color;
        setProgress(color.channels[mode.ordinal()]);
    }

    @Override
    public RgbPickerColor getPickedColor() {
        return pickedColor;
    }

    /** Adds a listener once; adding it again changes nothing. */
    public void addListener(ColorPickerCallback listener) {
        listeners.add(listener);
    }
}
