package M1;

/** Koin's KoinAppAlreadyStartedException (a final class there) under its R8 name; kind is R8's merge selector. */
public final class g_2 extends RuntimeException {
    public g_2(String message, int kind) {
        super(message);
    }
}
