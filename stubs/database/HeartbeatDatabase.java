// Firebase common (not served): the lazy holder of one app's heartbeat store.
package database;

import android.content.Context;
import app.color.picker.HeartbeatStore;
import storage.UserInfoStore;

public final class HeartbeatDatabase implements UserInfoStore {
    private final Context context;
    private final String uid;
    private HeartbeatStore store;

    public HeartbeatDatabase(Context context, String uid) {
        this.context = context;
        this.uid = uid;
    }

    @Override
    public synchronized Object get() {
        if (store == null) store = new HeartbeatStore(context, uid);
        return store;
    }
}
