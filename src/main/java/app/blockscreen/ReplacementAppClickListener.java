/*
 * Click handler for the replacement-app screen, where the action code given at construction picks
 * the button. Code 0 launches the unlock coroutine, 1 returns to the main screen, 2 opens the
 * group's custom replacement app, and any other code opens the first preset replacement app.
 * Opening an app uses its launch intent from PackageManager. When the package has no launcher
 * entry, for example because it is not installed, it falls back to a view intent for the app's
 * Play Store details page.
 */
package app.blockscreen;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.ReplacementAppModel;
import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.activity.overlay.ReplacementAppActivity;

import app.data.presets.ListConstants;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReplacementAppClickListener implements View.OnClickListener {
    public final int action;
    public final ReplacementAppActivity activity;

    public ReplacementAppClickListener(ReplacementAppActivity replacementAppActivity, int i) {
        this.action = i;
        this.activity = replacementAppActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String stringPlus;
        Intent intent;
        ReplacementAppActivity replacementAppActivity = this.activity;
        switch (this.action) {
            case 0: {
                int i = ReplacementAppActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(replacementAppActivity, "this$0");
                // Not awaited; the click returns while the unlock runs on its own new scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(a5.I_2.b), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplacementAppUnlockCoroutine(replacementAppActivity, null));
                return;
            }
            case 1: {
                int i = ReplacementAppActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(replacementAppActivity, "this$0");
                replacementAppActivity.startActivity(new Intent(replacementAppActivity, MainActivity.class));
                // finishAffinity also closes the screens under this one that share its affinity,
                // so back does not reopen this screen.
                replacementAppActivity.finishAffinity();
                return;
            }
            case 2: {
                int i = ReplacementAppActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(replacementAppActivity, "this$0");
                GroupDBModel groupDBModel = replacementAppActivity.groupData;
                String customReplacementAppPackage = groupDBModel != null ? groupDBModel.getCustomReplacementAppPackage() : null;
                // A missing group, or a group without a custom package, makes checkNotNull throw,
                // so this button needs both.
                Intrinsics.checkNotNull(customReplacementAppPackage);
                PackageManager packageManager = replacementAppActivity.getPackageManager();
                String str = customReplacementAppPackage;
                // Null when the package is not installed or has no launcher activity, which
                // selects the store fallback below.
                Intent intent2 = packageManager.getLaunchIntentForPackage(str);
                if (intent2 != null) {
                    intent = intent2;
                } else {
                    // The package name becomes the id parameter of the store's details address.
                    stringPlus = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", str);
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(Uri.parse(stringPlus));
                    intent = intent3;
                }
                replacementAppActivity.startActivity(intent);
                return;
            }
            default: {
                int i = ReplacementAppActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(replacementAppActivity, "this$0");
                // first throws NoSuchElementException when the preset list is empty; only the
                // first preset is ever used here.
                String packageName = ((ReplacementAppModel) CollectionsKt.first(ListConstants.replacementApps)).getPackageName();
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // Same launch-or-store choice as code 2, applied to the preset package.
                Intent launchIntent = replacementAppActivity.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent == null) {
                    launchIntent = new Intent("android.intent.action.VIEW");
                    launchIntent.setData(Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", packageName)));
                }
                replacementAppActivity.startActivity(launchIntent);
                return;
            }
        }
    }
}
