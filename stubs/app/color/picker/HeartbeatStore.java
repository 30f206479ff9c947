// Firebase common (not served): its heartbeat storage: the days each user agent was seen, kept in shared preferences.
package app.color.picker;

import android.content.Context;
import android.content.SharedPreferences;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class HeartbeatStore {
    private final SharedPreferences prefs;

    public HeartbeatStore(Context context, String uid) {
        prefs = context.getSharedPreferences("FirebaseHeartBeat" + uid, Context.MODE_PRIVATE);
    }

    /** Notes that agent was active on the (UTC) day of millis. */
    public synchronized void record(long millis, String agent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Set<String> dates = new HashSet<>(prefs.getStringSet(agent, new HashSet<>()));
        dates.add(format.format(new Date(millis)));
        prefs.edit().putStringSet(agent, dates).apply();
    }

    public synchronized ArrayList<AgentHeartbeat> getAll() {
        ArrayList<AgentHeartbeat> all = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) all.add(new AgentHeartbeat(entry.getKey(), new ArrayList<>((Set<String>) entry.getValue())));
        }
        return all;
    }

    /** Drops the heartbeats already read. */
    public synchronized void trim() {
        prefs.edit().clear().apply();
    }
}
