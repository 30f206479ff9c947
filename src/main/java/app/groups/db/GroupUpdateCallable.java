/*
 * Runs one shared update or delete statement from the group DAO, with intValue at placeholder 1
 * and a nullable stringValue at placeholder 2, inside a transaction, and returns Unit. The
 * statement is acquired from the DAO's openHelper and returned to it in the outer finally, after
 * the transaction has ended.
 */
package app.groups.db;

import kotlin.Unit;

import java.util.concurrent.Callable;

import storage.SpinnerModelListener;

import sqlite.SqlStatement;

import statements.SharedStatement;

public final class GroupUpdateCallable implements Callable {

    public final GroupDao dao;

    public final int intValue;

    public final String stringValue;

    public GroupUpdateCallable(GroupDao dao, int intValue, String stringValue) {
        this.dao = dao;
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    @Override
    public final Object call() {
        SqlStatement statement = ((SharedStatement) this.dao.openHelper).acquire();
        statement.bindLong(1, this.intValue);
        String value = this.stringValue;
        // A null stringValue is bound as SQL NULL.
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }
        // Binding happens before the transaction begins. The outer finally releases the statement
        // even if beginTransaction or the update throws.
        try {
            ((SpinnerModelListener) this.dao.database).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((SpinnerModelListener) this.dao.database).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                ((SpinnerModelListener) this.dao.database).endTransaction();
            }
        } finally {
            ((SharedStatement) this.dao.openHelper).release(statement);
        }
    }
}
