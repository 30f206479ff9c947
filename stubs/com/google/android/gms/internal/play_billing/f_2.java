// Stand-in for Google Play Billing (not served by the registry): the library's shaded immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class f_2 extends AbstractList {
    /** The iterator of the empty list. */
    public static final d_2 e = new d_2();

    final List items;

    f_2(List items) {
        this.items = items;
    }

    /** An unmodifiable copy of the given elements. */
    public static f_2 w(Collection elements) {
        return new f_2(Collections.unmodifiableList(new ArrayList(elements)));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
