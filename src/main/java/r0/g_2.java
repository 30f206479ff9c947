package r0;

import persistence.EntityAdapter;

import sqlite.SqlStatement;

/**
 * EntityDeletionOrUpdateAdapter under its shrunk names: o createQuery, z bind.
 */
public abstract class g_2 extends EntityAdapter {
    public g_2(y_2 database, int unused) {
        super(database, unused);
    }

    public abstract String o();

    public abstract void z(v0.g_2 statement, Object entity);

    @Override
    public final String createQuery() {
        return o();
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        z((v0.g_2) statement, entity);
    }
}
