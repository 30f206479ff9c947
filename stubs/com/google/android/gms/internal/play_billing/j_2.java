// Stand-in for Google Play Billing (not served by the registry): the shaded immutable list's empty instance.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class j_2 extends f_2 {
    public static final j_2 h = new j_2();

    private j_2() {
        super(Collections.emptyList());
    }
}
