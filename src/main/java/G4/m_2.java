package G4;

import kotlin.Unit;

/** kotlin.Unit under its R8 name. */
public final class m_2 {
    public static final Unit a = Unit.INSTANCE;

    private m_2() {
    }
}
