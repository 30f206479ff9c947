// Stand-in for Google Play Billing (not served by the registry): the shaded list's iterator type; f_2.e is the
// iterator of the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class d_2 implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
