/*
 * A click listener bound to one j_2 picker, with d choosing the branch. With 0, it runs every
 * listener in C0 and then W(false, false). With 1, it does the same with D0. With any other value,
 * it flips V0 and refreshes through a0(T0).
 */
package com.google.android.material.timepicker;

import android.view.View;

public final class i_2 implements View.OnClickListener {
    public final int d;
    public final j_2 e;

    public i_2(j_2 e, int d) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final void onClick(View view) {
        int i = this.d;
        j_2 picker = this.e;
        switch (i) {
            case 0:
                for (Object onClick : picker.C0) {
                    ((View.OnClickListener) onClick).onClick(view);
                }
                picker.W(false, false);
                return;
            case 1:
                for (Object onClick2 : picker.D0) {
                    ((View.OnClickListener) onClick2).onClick(view);
                }
                picker.W(false, false);
                return;
            default:
                int i2 = picker.V0;
                // Only 0 becomes 1. Every other value, whether 1 or say 5, becomes 0.
                picker.V0 = i2 == 0 ? 1 : 0;
                picker.a0(picker.T0);
                return;
        }
    }
}
