package v0;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLiteOpenHelper.Factory under its shrunk names: a = create. */
public interface c_2 {
    SupportSQLiteOpenHelper a(b_2 configuration);
}
