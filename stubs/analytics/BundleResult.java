/* Stand-in for a Firebase Analytics (GMS measurement) internal (the registry serves no Firebase): keeps its state in memory, sends nothing. */
package analytics;

import android.os.Bundle;

// A bundle handed back across the service binder.
public final class BundleResult {
    public final Bundle bundle;

    public BundleResult(Bundle bundle) {
        this.bundle = bundle;
    }
}
