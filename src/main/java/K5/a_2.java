package K5;

import org.koin.core.context.GlobalContext;

/** Koin's GlobalContext under its R8 name: {@code a} is its lock, {@code b} the started application. */
public final class a_2 {
    public static final Object a = GlobalContext.INSTANCE;
    public static I5.a_2 b;

    private a_2() {
    }
}
