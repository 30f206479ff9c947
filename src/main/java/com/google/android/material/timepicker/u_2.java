/*
 * Turns a checked-state change into a selection index of 0 or 1 and passes it on. The
 * constructor's kind chooses the target. Kind 0 means a TimePickerView, which forwards through its
 * A listener. Any other kind means a t_2, which is called directly.
 */
package com.google.android.material.timepicker;

import material.e_2;

public final class u_2 implements e_2 {
    public final int a;
    public final Object b;

    public u_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // m2.e_2
    public final void a(int id, boolean checked) {
        int kind = this.a;
        Object target = this.b;
        // i stays 0 unless the id matches the one compared below, so a checked event for any other
        // id passes 0.
        int i = 0;

        switch (kind) {
            case 0: {
                TimePickerView view = (TimePickerView) target;
                // Unchecked events change nothing here, though getClass still throws first if the
                // view is null.
                if (!checked) {
                    int i2 = TimePickerView.D;
                    view.getClass();
                } else {
                    z_2 listener = view.A;
                    // With no listener set on the view, a checked event is dropped.
                    if (listener != null) {
                        if (id == 2131296772) {
                            i = 1;
                        }
                        ((o_2) listener).e.e(i);
                    }
                }
                return;
            }
            default: {
                t_2 dismissListener = (t_2) target;
                // getClass throws on a null target before the checked test, so even unchecked
                // events fail on null.
                dismissListener.getClass();
                if (checked) {
                    if (id == 2131296772) {
                        i = 1;
                    }
                    dismissListener.e.e(i);
                }
            }
        }
    }
}
