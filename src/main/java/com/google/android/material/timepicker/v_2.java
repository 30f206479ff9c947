/*
 * Forwards a click, together with the Integer stored in the clicked view's tag under one fixed
 * key. Kind 0 hands it to the TimePickerView's B handler when one is set; any other kind hands it
 * to the t_2 target.
 */
package com.google.android.material.timepicker;

import android.view.View;

public final class v_2 implements View.OnClickListener {
    public final int d;
    public final Object e;

    public v_2(int kind, Object target) {
        this.d = kind;
        this.e = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.d;
        Object target = this.e;

        switch (kind) {
            case 0: {
                A_2 continuation = ((TimePickerView) target).B;
                if (continuation != null) {
                    // The tag is cast to Integer, so a tag of another type throws
                    // ClassCastException, and a missing tag passes null.
                    continuation.d((Integer) view.getTag(2131296965));
                }
                return;
            }
            default:
                ((t_2) target).d((Integer) view.getTag(2131296965));
        }
    }
}
