package H4;

import G4.f_2;
import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's MapsKt under R8's merged names. */
public final class v_2 {
    private v_2() {
    }

    /** toMap of an Iterable of pairs */
    public static Map O0(Iterable<? extends f_2> pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (f_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }

    /** toMutableMap */
    public static LinkedHashMap R0(Map map) {
        return new LinkedHashMap(map);
    }
}
