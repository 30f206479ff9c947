package com.quadatra;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's spinner shadow calls onItemSelected at once on every setSelection, even of the item
 * already selected; Android reports only a change, on the next layout. The Groups sheet's mode
 * spinner selects itself from its own listener, so every test needs Android's behaviour.
 */
@Implements(AbsSpinner.class)
public class ShadowAndroidSpinner extends ShadowAbsSpinner {
    @RealObject AbsSpinner real;

    @Implementation
    protected void setSelection(int position) {
        reflector(SpinnerReflector.class, real).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface SpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
