/*
 * Builds and updates a button's background from the style fields stored here. updateBackground
 * stacks a highlight shape and a background shape in a LayerDrawable, wraps that in an
 * InsetDrawable using the stored insets, then in a RippleDrawable whose mask is a third shape, and
 * installs the result on the button. The getters find layers by fixed index in that structure and
 * return null before the first build, so updateStrokeColors and setShapeAppearance change nothing
 * until then. Style fields are read when building, so set them before calling updateBackground.
 */
package material;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import compat.ViewSupport;

import java.util.WeakHashMap;

import ripple.RippleColors;

import shape.MaskShape;
import shape.ShapeModel;
import shape.ShapeState;
import shape.ShapedDrawable;

import theme.ThemeColors;

import tint.DrawableTints;

public final class MaterialButtonHelper {
    public boolean checkable;
    public ShapeModel shapeAppearance;

    public final MaterialButton button;
    public int cornerRadius;
    public ShapedDrawable shapeDrawable;
    public RippleDrawable rippleDrawable;
    public android.content.res.ColorStateList rippleColor;
    public PorterDuff.Mode backgroundTintMode;
    public android.content.res.ColorStateList backgroundTint;
    public android.content.res.ColorStateList strokeColor;
    public int strokeWidth;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int rippleAlpha;
    public boolean hasRippleDrawable;

    public boolean updatedBackground = false;
    public boolean pressed = false;
    public boolean enabled = true;

    /**
     * Only stores the button and the shape model; no drawable exists yet.
     */
    public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeModel;
    }

    public final void updateBackground() {
        ShapedDrawable backgroundDrawable = new ShapedDrawable(this.shapeAppearance);
        backgroundDrawable.applyContext(this.button.getContext());
        DrawableTints.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        // The tint mode is applied only when one is set; backgroundTint is passed as is, even when
        // null.
        if (mode != null) {
            DrawableTints.setTintMode(backgroundDrawable, mode);
        }
        backgroundDrawable.state.strokeWidth = this.strokeWidth;
        backgroundDrawable.invalidateSelf();
        ShapeState backgroundState = backgroundDrawable.state;
        // Stroke colors are compared by reference. The drawable is notified with its current state
        // only when a different ColorStateList object is assigned.
        if (backgroundState.strokeColor != this.strokeColor) {
            backgroundState.strokeColor = this.strokeColor;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }

        ShapedDrawable highlightDrawable = new ShapedDrawable(this.shapeAppearance);
        // Tint 0 makes the highlight fill fully transparent, so only its stroke can show; when the
        // button is not checkable, the stroke color is 0 as well.
        highlightDrawable.setTint(0);
        // color resolved from a theme attribute of the button, only while checkable
        int highlightColor = this.checkable ? ThemeColors.resolveColor(this.button, 2130903361) : 0;
        highlightDrawable.state.strokeWidth = this.strokeWidth;
        highlightDrawable.invalidateSelf();
        ColorStateList highlightStroke = ColorStateList.valueOf(highlightColor);
        ShapeState highlightState = highlightDrawable.state;
        if (highlightState.strokeColor != highlightStroke) {
            highlightState.strokeColor = highlightStroke;
            highlightDrawable.onStateChange(highlightDrawable.getState());
        }
        ShapedDrawable maskDrawable = new ShapedDrawable(this.shapeAppearance);
        // The mask shape is kept in shapeDrawable and tinted -1, which is 0xFFFFFFFF, opaque
        // white. RippleDrawable takes it as the mask layer.
        this.shapeDrawable = maskDrawable;
        DrawableTints.setTint(maskDrawable, -1);
        // Array order matters: index 0 is the highlight and index 1 is the background.
        // getMaterialShapeDrawable relies on these indices, so reordering the array breaks its
        // lookups.
        this.rippleDrawable = new RippleDrawable(RippleColors.sanitize(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{highlightDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.shapeDrawable);
        this.button.setInternalBackground(this.rippleDrawable);
        // Reads back the background layer just installed, to give it the ripple alpha and the
        // button's current drawable state.
        ShapedDrawable strokeDrawable = getMaterialShapeDrawable(false);
        if (strokeDrawable != null) {
            strokeDrawable.setRippleAlpha(this.rippleAlpha);
            strokeDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Moves the top and bottom insets and shifts padding by the same difference, so content keeps
     * its place relative to the inset background. For example, top padding 20 with old inset 6 and
     * new inset 10 becomes 20+10-6 = 24.
     */
    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // The background is rebuilt only while updatedBackground is false. When it is true, the
        // new insets are stored, but the installed InsetDrawable keeps its earlier values.
        if (!this.updatedBackground) {
            updateBackground();
        }
        this.button.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    /**
     * Reapplies strokeWidth and strokeColor to the background layer, and the theme-derived stroke
     * to the highlight layer. The highlight is updated only when the background layer also exists,
     * and nothing happens before updateBackground.
     */
    public final void updateStrokeColors() {
        ShapedDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        ShapedDrawable materialShapeDrawable2 = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.state.strokeWidth = this.strokeWidth;
            materialShapeDrawable.invalidateSelf();
            ShapeState state = materialShapeDrawable.state;
            if (state.strokeColor != this.strokeColor) {
                state.strokeColor = this.strokeColor;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (materialShapeDrawable2 != null) {
                float width = this.strokeWidth;
                int highlightColor = this.checkable ? ThemeColors.resolveColor(this.button, 2130903361) : 0;
                materialShapeDrawable2.state.strokeWidth = width;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList highlightStroke = ColorStateList.valueOf(highlightColor);
                ShapeState highlightState = materialShapeDrawable2.state;
                if (highlightState.strokeColor != highlightStroke) {
                    highlightState.strokeColor = highlightStroke;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }

    /**
     * The model is stored first so later rebuilds use it. It is then pushed to whichever of the
     * background, highlight and mask layers exist.
     */
    public final void setShapeAppearance(ShapeModel shapeModel) {
        this.shapeAppearance = shapeModel;
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Unwraps ripple layer 0 into the InsetDrawable, then into its LayerDrawable, and picks index
     * 0 for the highlight or 1 for the background. Returns null while no ripple drawable exists.
     */
    public final ShapedDrawable getMaterialShapeDrawable(boolean highlightLayer) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!highlightLayer ? 1 : 0);
        }
        return null;
    }

    public final MaskShape getMaskDrawable() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        // With three or more ripple layers the mask is read at index 2, otherwise at index 1.
        // Fewer than two layers gives null, and the cast expects a MaskShape at that index.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return (MaskShape) (rippleDrawable.getNumberOfLayers() > 2 ? this.rippleDrawable.getDrawable(2) : this.rippleDrawable.getDrawable(1));
        }
        return null;
    }
}
