/*
 * Holds the injected LockRepository in a final field and defines nothing else.
 */
package app.prefs;

import s1.LockRepository;

public final class PrefsBinderB {

    public final LockRepository holder;

    public PrefsBinderB(LockRepository holder) {
        this.holder = holder;
    }
}
