package sheets;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog, under the name the app's sheets use. */
public class AppBottomSheetDialog extends BottomSheetDialog {
    public AppBottomSheetDialog(Context context) {
        super(context);
    }
}
