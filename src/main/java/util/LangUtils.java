package util;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import lang.AppInfo;

/** Kotlin's mapOf and launch under made-up names, handing on to the stdlib and kotlinx.coroutines. */
public final class LangUtils {
    private LangUtils() {
    }

    /** launch$default: bit 1 of mask drops the context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Map mapOf(AppInfo pair) {
        return MapsKt.mapOf(new Pair(pair.first, pair.second));
    }
}
