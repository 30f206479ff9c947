/*
 * Holds the injected LockRepository in a final field and defines nothing else.
 */
package app.prefs;

import s1.LockRepository;

public final class PrefsBinderH {

    public final LockRepository holder;

    public PrefsBinderH(LockRepository holder) {
        this.holder = holder;
    }
}
