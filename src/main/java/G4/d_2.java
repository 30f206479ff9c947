package G4;

import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyThreadSafetyMode under its R8 name. */
public final class d_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private d_2() {
    }
}
