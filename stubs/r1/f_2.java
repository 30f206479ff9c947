// Stand-in for the client of the second analytics SDK that QuadaTraApplication sets up (the SDK is not
// served by the registry). It records what the app hands it, in memory, and sends nothing.
package r1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class f_2 {
    /** The context the client was made for. */
    public final android.content.Context context;
    /** The user id. */
    public String d;
    /** Global properties, as key/value pairs (kotlin.Pair under its R8 name), sent with every event. */
    public final ConcurrentLinkedQueue<G4.f_2> e = new ConcurrentLinkedQueue<>();
    public boolean started;
    public c_2 user;
    public final List<Map<String, Object>> events = new ArrayList<>();

    public f_2(android.content.Context context) {
        this.context = context;
    }

    /** Starts the client for the current user id. */
    public final void a() {
        started = true;
    }

    /** Identifies the user. */
    public final void b(c_2 user) {
        this.user = user;
    }

    /** Records one event with the global properties and the given ones. */
    public final synchronized void track(String name, Map<String, ?> properties) {
        Map<String, Object> event = new LinkedHashMap<>();
        for (G4.f_2 pair : e) {
            event.put(String.valueOf(pair.a), pair.b);
        }
        if (properties != null) {
            event.putAll(properties);
        }
        event.put("event", name);
        event.put("userId", d);
        events.add(event);
    }

    /** Sends the recorded events: this stand-in sends nothing and keeps them. */
    public final void flush() {
    }
}
