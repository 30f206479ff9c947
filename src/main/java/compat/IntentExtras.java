package compat;

import android.content.Intent;
import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.SubGroupDBModel;

/** API 33 outlines of the typed Intent.getParcelableExtra for the "GROUP_DATA" and "APP_DATA" extras. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static GroupDBModel getParcelableGroup(Intent intent) {
        return intent.getParcelableExtra("GROUP_DATA", GroupDBModel.class);
    }

    public static SubGroupDBModel getParcelableSubGroup(Intent intent) {
        return intent.getParcelableExtra("APP_DATA", SubGroupDBModel.class);
    }

    public static GroupDBModel getGroupData(Intent intent) {
        return getParcelableGroup(intent);
    }

    public static SubGroupDBModel getAppData(Intent intent) {
        return getParcelableSubGroup(intent);
    }
}
