/* Stand-in for a Firebase Analytics (GMS measurement) internal (the registry serves no Firebase): keeps its state in memory, sends nothing. */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

// The measurement store: no events are recorded into it here, so an app's query finds none.
public final class AnalyticsDatabase {
    public List<Bundle> queryForApp(String appId) {
        return new ArrayList<>();
    }
}
