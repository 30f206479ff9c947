package M1;

/** Koin's "already started" error; {@code kind} is the error kind that the caller passes. */
public final class g_2 extends IllegalStateException {
    public final int kind;

    public g_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
