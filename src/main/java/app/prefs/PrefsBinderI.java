/*
 * Holds the injected LockRepository in a final field and defines nothing else.
 */
package app.prefs;

import s1.LockRepository;

public final class PrefsBinderI {

    public final LockRepository holder;

    public PrefsBinderI(LockRepository holder) {
        this.holder = holder;
    }
}
