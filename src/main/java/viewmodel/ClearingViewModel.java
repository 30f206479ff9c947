/*
 * When b() runs and the pending collection reports entries, its first value goes to L0_2.w and the
 * method throws. Otherwise the first count slots of the queue are nulled, then count resets to 0
 * and dirty is cleared. ZERO holds an AppHelper built with 0.
 */
package viewmodel;

import androidx.lifecycle.Y_2;

import com.google.android.gms.internal.measurement.L0_2;

import collections.OverlapNotifyCoroutine;

import app.settings.AppHelper;

public final class ClearingViewModel extends Y_2 {
    public final OverlapNotifyCoroutine pending = new OverlapNotifyCoroutine();
    public static final AppHelper ZERO;

    @Override
    public final void b() {
        OverlapNotifyCoroutine pending = this.pending;

        if (pending.size() > 0) {
            L0_2.w(pending.valueAt(0));
            throw null;
        } else {
            int count = pending.count;
            Object[] values = pending.queue;

            for (int i = 0; i < count; i++) {
                values[i] = null;
            }

            pending.count = 0;
            pending.dirty = false;
        }
    }

    static {
        ZERO = new AppHelper(0);
    }
}
