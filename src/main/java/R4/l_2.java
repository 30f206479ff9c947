package R4;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its R8 name. */
public interface l_2<P1,R> extends Function1<P1,R> {
}
