/*
 * Runs a query prepared by AppTableDao and maps SubGroupTable rows to SubGroupDBModel. Type 0
 * returns every row as a list; any other type returns the first row or null. Both branches close
 * the cursor and call q on the statement in finally, on success or failure.
 */
package app.groups.db;

import a5.A_2;

import android.database.Cursor;

import com.elvedor.domain.model.SubGroupDBModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import r0.C_2;
import r0.y_2;

public final class SubGroupQueryCallable implements Callable {
    public final int type;
    public final AppTableDao dao;
    public final C_2 statement;

    public SubGroupQueryCallable(AppTableDao appTableDao, C_2 statement, int type) {
        this.type = type;
        this.dao = appTableDao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                // dao.database is cast to y_2; a value of another type would throw
                // ClassCastException here.
                y_2 database = (y_2) this.dao.database;
                C_2 statement = this.statement;
                Cursor query = A_2.n(database, statement, false);
                try {
                    int columnIndex = U1.a_2.t(query, "id");
                    int columnIndex2 = U1.a_2.t(query, "appName");
                    int columnIndex3 = U1.a_2.t(query, "isAppUnlocked");
                    int columnIndex4 = U1.a_2.t(query, "appUnlockedAt");
                    int columnIndex5 = U1.a_2.t(query, "appLockedAt");
                    int columnIndex6 = U1.a_2.t(query, "appUnlockTime");
                    int columnIndex7 = U1.a_2.t(query, "isWebsite");
                    // An empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The seven columns and their order in the constructor match type 2 of
                        // GroupSubGroupQueryCallable. A change to SubGroupDBModel's constructor
                        // has to be made there, here and in the single-row branch below.
                        arrayList.add(new SubGroupDBModel(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getInt(columnIndex3) != 0, query.getLong(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getInt(columnIndex7) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.q();
                }
            default:
                Cursor query2 = A_2.n((y_2) this.dao.database, this.statement, false);
                try {
                    int columnIndex8 = U1.a_2.t(query2, "id");
                    int columnIndex9 = U1.a_2.t(query2, "appName");
                    int columnIndex10 = U1.a_2.t(query2, "isAppUnlocked");
                    int columnIndex11 = U1.a_2.t(query2, "appUnlockedAt");
                    int columnIndex12 = U1.a_2.t(query2, "appLockedAt");
                    int columnIndex13 = U1.a_2.t(query2, "appUnlockTime");
                    int columnIndex14 = U1.a_2.t(query2, "isWebsite");
                    // Stays null when moveToFirst finds no row, and that null is what the caller
                    // receives.
                    SubGroupDBModel subGroupDBModel = null;
                    // Only the first row is read; any later rows the query returns are ignored.
                    if (query2.moveToFirst()) {
                        String string = query2.isNull(columnIndex8) ? null : query2.getString(columnIndex8);
                        String appName = null;
                        if (!query2.isNull(columnIndex9)) {
                            appName = query2.getString(columnIndex9);
                        }
                        // As in the list branch, only id and appName are checked for NULL; the
                        // flags are getInt compared with 0.
                        subGroupDBModel = new SubGroupDBModel(string, appName, query2.getInt(columnIndex10) != 0, query2.getLong(columnIndex11), query2.getLong(columnIndex12), query2.getLong(columnIndex13), query2.getInt(columnIndex14) != 0);
                    }
                    return subGroupDBModel;
                } finally {
                    query2.close();
                    this.statement.q();
                }
        }
    }
}
