package r0;

/**
 * RoomDatabase under its shrunk name: c, o and j begin, mark successful and end a transaction.
 */
public abstract class y_2 extends RoomDatabase {
    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }
}
