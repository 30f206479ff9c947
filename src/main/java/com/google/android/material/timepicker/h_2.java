/*
 * A Runnable that picks its work from d. With 0, it reads K0 from e as j_2 and calls b() only when
 * that value is a t_2. With any other value, it calls n() on e as l_2. If e is not the type that d
 * implies, the cast throws.
 */
package com.google.android.material.timepicker;

public final class h_2 implements Runnable {
    public final int d;
    public final Object e;

    public h_2(int d, Object e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final void run() {
        // d selects which action runs on e
        switch (this.d) {
            case 0:
                p_2 dismissHost = ((j_2) this.e).K0;
                if (dismissHost instanceof t_2) {
                    ((t_2) dismissHost).b();
                }
                break;
            default:
                ((l_2) this.e).n();
                break;
        }
    }
}
