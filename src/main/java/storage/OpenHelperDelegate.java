package storage;

import androidx.room.RoomOpenHelper;

/**
 * Room's RoomOpenHelper: creates, checks and opens the schema through the delegate.
 */
public final class OpenHelperDelegate extends RoomOpenHelper {
    public OpenHelperDelegate(DatabaseConfig config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
