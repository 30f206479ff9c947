package i;

/**
 * SharedSQLiteStatement under its shrunk names: o createQuery, c acquire, t release.
 */
public abstract class d_2 extends sql.SharedStatement {
    public d_2(r0.y_2 database) {
        super(database);
    }

    public abstract String o();

    @Override
    public final String createQuery() {
        return o();
    }

    public final v0.g_2 c() {
        return acquire();
    }

    public final void t(v0.g_2 statement) {
        release(statement);
    }
}
