package e3;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf under R8's merged name. */
public final class N_2 {
    private N_2() {
    }

    public static Map c0(G4.f_2 pair) {
        return MapsKt.mapOf(new Pair(pair.a, pair.b));
    }
}
