package G4;

/** kotlin.Pair under its R8 name: a is first, b is second. */
public final class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
