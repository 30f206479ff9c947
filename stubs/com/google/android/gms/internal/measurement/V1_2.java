/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executor;

// The continuation that sends cached reports once settings are loaded: with no server, it sends nothing.
public final class V1_2 {
    public final Object task;
    public final Executor executor;

    public V1_2(Object task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    public Object then(Object settings) {
        return null;
    }
}
