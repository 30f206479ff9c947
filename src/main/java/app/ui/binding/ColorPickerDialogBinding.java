package app.ui.binding;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import codes.side.andcolorpicker.rgb.RGBColorPickerSeekBar;
import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Views of the colour picker sheet (layout_picker). ColorPickerHelper looks each one up and builds
 * this holder; the saved-colour list and the preview card are also reached as savedColorsList and
 * selectedColorCard.
 */
public final class ColorPickerDialogBinding {
    public final RGBColorPickerSeekBar firstSeekBar;
    public final ImageView firstImage;
    public final TextView firstText;
    public final ImageView secondImage;
    public final TextView secondText;
    public final TextView thirdText;
    public final RGBColorPickerSeekBar secondSeekBar;
    public final GridView colorGrid;
    public final RGBColorPickerSeekBar thirdSeekBar;
    public final RecyclerView colorList;
    public final CardView previewCard;
    public final LinearLayout pickerLayout;
    public final ColorPickerView colorPickerView;
    public final RecyclerView savedColorsList;
    public final CardView selectedColorCard;

    public ColorPickerDialogBinding(RGBColorPickerSeekBar firstSeekBar, ImageView firstImage, TextView firstText,
            ImageView secondImage, TextView secondText, TextView thirdText, RGBColorPickerSeekBar secondSeekBar,
            GridView colorGrid, RGBColorPickerSeekBar thirdSeekBar, RecyclerView colorList, CardView previewCard,
            LinearLayout pickerLayout, ColorPickerView colorPickerView) {
        this.firstSeekBar = firstSeekBar;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondSeekBar = secondSeekBar;
        this.colorGrid = colorGrid;
        this.thirdSeekBar = thirdSeekBar;
        this.colorList = colorList;
        this.previewCard = previewCard;
        this.pickerLayout = pickerLayout;
        this.colorPickerView = colorPickerView;
        this.savedColorsList = colorList;
        this.selectedColorCard = previewCard;
    }
}
