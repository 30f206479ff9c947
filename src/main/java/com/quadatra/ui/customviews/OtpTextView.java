/*
 * Builds a one-time-code entry widget from a hidden, transparent numeric EditText that holds the
 * real text, with a row of box views drawn over it, one box per character. The constructor reads
 * styling attributes once for the row and again for each box, then builds the boxes in order. Text
 * set through setOTP(String) lands in the hidden input, where an OtpTextWatcher bound to this view
 * is attached. setOTP(CharSequence) paints the characters into the boxes. Focus changes on the
 * hidden input call setFocus, which marks the box at the current text length as active.
 */
package com.quadatra.ui.customviews;

import androidx.core.content.res.ResourcesCompat;

import dimension.DimensionUtils;

import res.Styleable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import widget.OtpTextWatcher;

import java.util.ArrayList;
import java.util.Iterator;

import otp.OtpBoxView;
import otp.OtpEditText;
import otp.OtpInputFilter;
import com.quadatra.ui.customviews.OtpListener;

public final class OtpTextView extends FrameLayout {

    public static final int NONE = 0;

    /**
     * Boxes are stored in left-to-right order, so a list index equals the position of a character
     * in the code.
     */
    public final ArrayList<OtpBoxView> boxes;
    /**
     * Taken from attribute index 20 with a default of 4. It sets both the number of boxes and the
     * hidden input's length cap.
     */
    public final int length;
    /**
     * The only holder of the entered text; getOtp reads it and the boxes only display it.
     */
    public final OtpEditText hiddenInput;
    public OtpListener otpListener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray;
        int boxWidth;

        int boxHeight;

        Intrinsics.checkNotNullParameter(context, "context");
        typedArray = getContext().obtainStyledAttributes(attrs, Styleable.OtpTextView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026 R.styleable.OtpTextView)");
        this.length = typedArray.getInt(20, DEFAULT_LENGTH);
        this.boxes = new ArrayList<>();
        // A length of zero or less would build no boxes, and setFocus would later index box -1, so
        // construction fails here instead.
        if (length <= 0) {
            throw new IllegalStateException("Please specify the length of the otp view");
        }
        // Read now but applied only at the end, after every box exists.
        final String otpFromXml = typedArray.getString(21);
        Context contextX = getContext();
        Intrinsics.checkNotNullExpressionValue(contextX, "context");
        // Box width and height both default to 48dp.
        boxWidth = (int) typedArray.getDimension(30, DimensionUtils.dpToPx(contextX, 48));
        Context contextX2 = getContext();
        Intrinsics.checkNotNullExpressionValue(contextX2, "context");
        boxHeight = (int) typedArray.getDimension(17, DimensionUtils.dpToPx(contextX2, 48));
        Context contextX3 = getContext();
        Intrinsics.checkNotNullExpressionValue(contextX3, "context");
        // The default of -1dp is negative, so unless the attribute gives a positive value, the
        // per-side margins (4dp each by default) are used instead.
        int boxMargin = (int) typedArray.getDimension(12, DimensionUtils.dpToPx(contextX3, -1));
        Context contextX4 = getContext();
        Intrinsics.checkNotNullExpressionValue(contextX4, "context");
        int boxMarginLeft = (int) typedArray.getDimension(14, DimensionUtils.dpToPx(contextX4, 4));
        Context contextX5 = getContext();
        Intrinsics.checkNotNullExpressionValue(contextX5, "context");
        int boxMarginRight = (int) typedArray.getDimension(15, DimensionUtils.dpToPx(contextX5, 4));
        Context contextX6 = getContext();
        Intrinsics.checkNotNullExpressionValue(contextX6, "context");
        int boxMarginTop = (int) typedArray.getDimension(16, DimensionUtils.dpToPx(contextX6, 4));
        Context contextX7 = getContext();
        Intrinsics.checkNotNullExpressionValue(contextX7, "context");
        int boxMarginBottom = (int) typedArray.getDimension(13, DimensionUtils.dpToPx(contextX7, 4));
        LinearLayout.LayoutParams boxParams;
        LinearLayout.LayoutParams layoutParams;
        // When attribute 27 is true, every box gets weight 1, so the boxes share any leftover row
        // width equally.
        if (typedArray.getBoolean(27, false)) {
            // A single LayoutParams object is reused for every box added in the loop below.
            layoutParams = new LinearLayout.LayoutParams(boxWidth, boxHeight, 1.0f);
            boxParams = layoutParams;
        } else {
            layoutParams = new LinearLayout.LayoutParams(boxWidth, boxHeight);
            boxParams = layoutParams;
        }
        if (boxMargin > 0) {
            boxParams.setMargins(boxMargin, boxMargin, boxMargin, boxMargin);
        } else {
            boxParams.setMargins(boxMarginLeft, boxMarginTop, boxMarginRight, boxMarginBottom);
        }
        // -1 is MATCH_PARENT and gravity 17 is CENTER, so the hidden input covers the whole view.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -1);
        layoutParams2.gravity = 17;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // No cursor, transparent text and no background keep the input invisible. Input type 2
        // (TYPE_CLASS_NUMBER) brings up a numeric keyboard.
        OtpEditText cursorHiddenInput = new OtpEditText(context2, null, 0);
        cursorHiddenInput.setCursorVisible(false);
        cursorHiddenInput.setTextColor(context2.getResources().getColor(android.R.color.transparent));
        cursorHiddenInput.setBackgroundDrawable(null);
        cursorHiddenInput.setInputType(2);
        cursorHiddenInput.setSelectAllOnFocus(false);
        cursorHiddenInput.setTextIsSelectable(false);
        hiddenInput = cursorHiddenInput;

        OtpEditText editText = hiddenInput;
        // The LengthFilter caps the text at the number of boxes. For example, with length 4, a
        // fifth digit is rejected.
        InputFilter[] filters = {getFilter(), new InputFilter.LengthFilter(length)};
        editText.setFilters(filters);

        setTextWatcher(hiddenInput);
        setFocusDetection(hiddenInput);
        // The hidden input is added before the box row, so the row is drawn above it.
        addView(hiddenInput, layoutParams2);

        LinearLayout.LayoutParams linearLayoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        Context context3 = getContext();
        LinearLayout boxGroup = new LinearLayout(context3);

        addView(boxGroup, linearLayoutParams);

        // Each box re-reads the same attrs through its own context, so all boxes get identical
        // styling.
        for (int j = 0; j < length; j++) {
            Context context5 = getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "context");
            OtpBoxView box = new OtpBoxView(context5, attrs);

            TypedArray typedArray3 = box.getContext().obtainStyledAttributes(attrs, Styleable.OtpTextView);
            Intrinsics.checkNotNullExpressionValue(typedArray3, "context.obtainStyledAttr\u2026 R.styleable.OtpTextView)");

            Context context6 = box.getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "context");
            // Unit 1 is COMPLEX_UNIT_DIP: the line width defaults to 2dp and the text size to
            // 24dp, each truncated to whole pixels.
            float defaultLineWidth = (int) TypedValue.applyDimension(1, OtpTextView.DEFAULT_LINE_WIDTH, context6.getResources().getDisplayMetrics());

            Context context7 = box.getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "context");
            float defaultBoxTextSize = (int) TypedValue.applyDimension(1, OtpTextView.DEFAULT_BOX_TEXT_SIZE, context7.getResources().getDisplayMetrics());
            Resources resources = box.getContext().getResources();
            // 2131034151 is the default text and line color
            int textColor = typedArray3.getColor(0, ResourcesCompat.getColor(resources, 2131034151, null));
            float lineWidth = typedArray3.getDimension(4, defaultLineWidth);
            // This defaults to 0dp, so the per-side line margins apply unless attribute 6 is
            // non-zero.
            float lineMargin = typedArray3.getDimension(
                    6,
                    (int) TypedValue.applyDimension(1, DEFAULT_LINE_LEFT_MARGIN, context6.getResources().getDisplayMetrics()));
            // Unlike the dp defaults above, these 2 are passed straight to getDimension and so
            // count as raw pixels.
            float lineBottomMargin = typedArray3.getDimension(7, DEFAULT_LINE_DEFAULT_MARGIN);
            float lineRightMargin = typedArray3.getDimension(9, DEFAULT_LINE_DEFAULT_MARGIN);
            float lineLeftMargin = typedArray3.getDimension(8, DEFAULT_LINE_DEFAULT_MARGIN);
            float lineTopMargin = typedArray3.getDimension(10, DEFAULT_LINE_DEFAULT_MARGIN);
            box.hideOtp = typedArray3.getBoolean(18, false);
            // 2131165337 is the default drawable resource
            box.hideOtpDrawableRes = typedArray3.getResourceId(19, 2131165337);
            box.transparentColor = ResourcesCompat.getColor(
                    box.getContext().getResources(),
                    android.R.color.transparent,
                    null);
            boolean lineEnabled = typedArray3.getBoolean(2, false);
            float boxTextSize = typedArray3.getDimension(28, defaultBoxTextSize);
            String fontPath = typedArray3.getString(29);
            int backgroundRes = typedArray3.getResourceId(
                    22,
                    ResourcesCompat.getColor(
                            box.getContext().getResources(),
                            android.R.color.transparent,
                            null));
            // Each state's background falls back to the common background resource when its own
            // attribute is absent.
            box.activeBackgroundRes = typedArray3.getResourceId(23, backgroundRes);
            box.inactiveBackgroundRes = typedArray3.getResourceId(25, backgroundRes);
            box.successBackgroundRes = typedArray3.getResourceId(26, backgroundRes);
            box.errorBackgroundRes = typedArray3.getResourceId(24, backgroundRes);
            box.activeColor = typedArray3.getColor(1, ResourcesCompat.getColor(box.getContext().getResources(), 2131034151, null));
            box.inactiveColor = typedArray3.getColor(5, ResourcesCompat.getColor(box.getContext().getResources(), android.R.color.darker_gray, null));
            box.errorColor = typedArray3.getColor(3, ResourcesCompat.getColor(box.getContext().getResources(), android.R.color.holo_red_light, null));
            box.successColor = typedArray3.getColor(11, ResourcesCompat.getColor(box.getContext().getResources(), 2131034151, null));
            box.setBackgroundResource(backgroundRes);

            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-1, -1);
            textParams.gravity = 17;
            box.textView = new TextView(box.getContext());
            box.textView.setGravity(17);
            // If the font cannot be loaded from assets, the error is printed and the box keeps the
            // default typeface.
            if (fontPath != null) {
                try {
                    Typeface typeface = Typeface.createFromAsset(box.getContext().getAssets(), fontPath);
                    TextView boxText = box.textView;
                    if (boxText != null) {
                        boxText.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            TextView boxText = box.textView;
            if (boxText != null) {
                boxText.setTextColor(textColor);
            }
            TextView boxText2 = box.textView;
            if (boxText2 != null) {
                // Unit 0 is COMPLEX_UNIT_PX, because boxTextSize is already in pixels.
                boxText2.setTextSize(0, boxTextSize);
            }
            box.addView(box.textView, textParams);

            if (lineEnabled) {
                // The underline's height is lineWidth, and gravity 80 (BOTTOM) puts it at the
                // bottom of the box.
                FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(-1, (int) lineWidth);
                lineParams.gravity = 80;
                // A non-zero line margin replaces all four side margins
                if (lineMargin != 0.0F) {
                    lineLeftMargin = lineMargin;
                    lineRightMargin = lineMargin;
                    lineBottomMargin = lineMargin;
                    lineTopMargin = lineMargin;
                }
                lineParams.leftMargin = (int) lineLeftMargin;
                lineParams.rightMargin = (int) lineRightMargin;
                lineParams.bottomMargin = (int) lineBottomMargin;
                lineParams.topMargin = (int) lineTopMargin;
                box.lineView = new View(box.getContext());
                box.addView(box.lineView, lineParams);
            }
            // The per-box TypedArray is recycled once that box is configured; the outer one stays
            // open until after the loop.
            typedArray3.recycle();

            box.setViewState(0);
            // Adding at index j keeps the on-screen order the same as the boxes list.
            boxGroup.addView(box, j, boxParams);
            ArrayList listOfBoxes = this.boxes;
            if (listOfBoxes != null) {
                listOfBoxes.add(box);
            }
        }
        if (otpFromXml != null) {
            // A String argument picks the setOTP(String) overload, so initial text goes into the
            // hidden input rather than straight into the boxes.
            setOTP(otpFromXml);
        } else {
            setOTP("");
        }
        typedArray.recycle();

    }

    private final void setTextWatcher(OtpEditText editText) {
        if (editText != null) {
            editText.addTextChangedListener(new OtpTextWatcher(1, this));
        }
    }

    private final void setFocusDetection(OtpEditText editText) {
        if (editText != null) {
            // The listener ignores the boolean and passes the view to handleFocusChange, which
            // checks isFocused itself.
            editText.setOnFocusChangeListener((view, hasFocus) -> handleFocusChange(this, view));
        }
    }

    /**
     * Highlights the box just after the last entered character. For example, with "12" in a 4-box
     * view, box 2 becomes active if the input is focused.
     */
    public final void moveFocusToEnd() {
        String otpFull = getOtp();
        if (otpFull != null) {
            setFocus(otpFull.length());
        }
    }

    /**
     * Puts every box into state -1, without touching the entered text.
     */
    public final void clearStates() {
        ArrayList listOfBoxes = this.boxes;
        if (listOfBoxes != null) {
            Iterator it = listOfBoxes.iterator();
            while (it.hasNext()) {
                OtpBoxView box = (OtpBoxView) it.next();
                box.setViewState(-1);
            }
        }

    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setOnTouchListener(View.OnTouchListener listener) {
        // A null listener fails here, before either view is changed.
        Intrinsics.checkNotNullParameter(listener, "l");
        super.setOnTouchListener(listener);
        View view = hiddenInput;
        if (view != null) {
            // The same listener goes to the hidden input, which covers the whole view, so touches
            // on it reach the caller too.
            view.setOnTouchListener(listener);
        }
    }

    /**
     * Gets the otp listener
     *
     * @return otp listener
     */
    public final OtpListener getOtpListener() {
        return this.otpListener;
    }

    /**
     * Sets the OTP listener
     *
     * @param otpListener The otp listener to be set.
     */
    public final void setOtpListener(OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    /**
     * Shows each character of the given text in its box and clears the remaining boxes.
     *
     * @param s The text to show.
     */
    public final void setOTP(CharSequence s) {
        Intrinsics.checkNotNullParameter(s, "s");
        ArrayList listOfBoxes = this.boxes;
        if (listOfBoxes != null) {
            // Characters beyond the number of boxes are ignored. For example, "12" in 4 boxes
            // shows "1", "2", "", "".
            int size = listOfBoxes.size();
            for (int i = 0; i < size; i++) {
                OtpBoxView box = (OtpBoxView) listOfBoxes.get(i);
                if (i < s.length()) {
                    box.setText(String.valueOf(s.charAt(i)));
                } else {
                    box.setText("");
                }
            }
        }
    }

    /**
     * Sets the otp in the view
     *
     * @param otp The otp string.
     */
    public final void setOTP(String otp) {
        // Only the hidden input's text is replaced here; this method does not paint the boxes
        // itself.
        Intrinsics.checkNotNullParameter(otp, "otp");
        TextView view = hiddenInput;
        if (view != null) {
            view.setText(otp);
        }
    }


    /**
     * Static entry point that lets other classes call the private setFocus.
     */
    public static final void focusAt(OtpTextView otpTextView, int focusAt) {
        otpTextView.setFocus(focusAt);
    }

    private final InputFilter getFilter() {
        return new OtpInputFilter();
    }

    // The box at focusAt gets state 1 while the hidden input has focus, all others state 0
    private final void setFocus(int focusAt) {
        ArrayList listOfBoxes = this.boxes;
        if (listOfBoxes != null) {
            int length = listOfBoxes.size();
            for (int index = 0; index < length; index++) {
                if (index == focusAt && hiddenInput != null && hiddenInput.isFocused()) {
                    OtpBoxView otpBoxView = (OtpBoxView) listOfBoxes.get(index);
                    otpBoxView.setViewState(1);
                } else {
                    OtpBoxView otpBoxView2 = (OtpBoxView) listOfBoxes.get(index);
                    otpBoxView2.setViewState(0);
                }
            }
            // When every box is filled, focusAt equals the box count and matches no index above,
            // so the last box is marked active. For example, "1234" in 4 boxes activates box 3,
            // even if the input is not focused. The length check in the constructor guarantees
            // size - 1 is valid.
            if (focusAt == listOfBoxes.size()) {
                OtpBoxView otpBoxView3 = (OtpBoxView) listOfBoxes.get(listOfBoxes.size() - 1);
                otpBoxView3.setViewState(1);
            }
        }
    }

    /**
     * Gets the otp text from hidden edit text input
     *
     * @return otp string.
     */
    public final String getOtp() {
        // Returns null only when the hidden input's Editable is null; an empty input gives "".
        OtpEditText editText = hiddenInput;
        String str = null;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                str = text.toString();
            }

        }
        return str;
    }
    /**
     * DEFAULT_LINE_WIDTH and DEFAULT_BOX_TEXT_SIZE are dp values. DEFAULT_LINE_LEFT_MARGIN, passed
     * through applyDimension, is also in dp, while DEFAULT_LINE_DEFAULT_MARGIN is used as raw
     * pixels.
     */
    private static final int DEFAULT_LINE_WIDTH = 2;
    private static final float DEFAULT_BOX_TEXT_SIZE = 24;
    private static final float DEFAULT_LINE_LEFT_MARGIN = 0;
    private static final float DEFAULT_LINE_DEFAULT_MARGIN = 2;

    private static final int DEFAULT_LENGTH = 4;

    /**
     * On gaining focus, the box at the current text length is activated. On losing focus,
     * setFocus(-1) matches no index, and with at least one box it never equals the box count, so
     * every box returns to state 0.
     */
    public static void handleFocusChange(OtpTextView otpTextView, View focus) {
        if (focus.isFocused()) {
            String otp = otpTextView.getOtp();
            if (otp == null) {
                return;
            }
            int length = otp.length();
            otpTextView.setFocus(length);

        } else {
            String otp = otpTextView.getOtp();
            if (otp == null) {
                return;
            }
            otpTextView.setFocus(-1);
        }

    }
}
