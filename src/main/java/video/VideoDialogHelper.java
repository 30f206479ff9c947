package video;

import android.content.Context;

import app.util.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** DialogHelper.showVideoDialog under the name PermissionClickListener imports. */
public final class VideoDialogHelper {
    private VideoDialogHelper() {
    }

    public static void showVideoDialog(Context context, Function0<Unit> onOk) {
        DialogHelper.showVideoDialog(context, onOk);
    }
}
