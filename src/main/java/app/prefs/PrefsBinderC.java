/*
 * Holds the injected LockRepository in a final field and defines nothing else.
 */
package app.prefs;

import s1.LockRepository;

public final class PrefsBinderC {

    public final LockRepository holder;

    public PrefsBinderC(LockRepository holder) {
        this.holder = holder;
    }
}
