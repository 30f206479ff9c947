package R4;

import kotlin.jvm.functions.Function4;

/** Kotlin's Function4 under its R8 name. */
public interface r_2<P1,P2,P3,P4,R> extends Function4<P1,P2,P3,P4,R> {
}
