package app.data;

import android.content.Context;

import s1.LockRepository;

/**
 * Holds the application Context, from which callers open the database.
 */
public class ContextRepository implements LockRepository {

    public final Context context;

    public ContextRepository(Context context) {
        this.context = context;
    }
}
