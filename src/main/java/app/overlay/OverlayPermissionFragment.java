/*
 * Headless fragment that obtains the two grants screen capture needs: permission to draw over
 * other apps, and the user's media projection consent. onCreate checks the overlay permission and
 * either opens the system settings page for this package (request 1234) or goes straight to
 * requestCapture. onActivityResult then chains the settings result into requestCapture and turns
 * the consent result (request 12345) into callback.onGranted or callback.onError. callback must be
 * assigned before any result arrives, because these paths call it without a null check.
 * setRetainInstance keeps the same instance across configuration changes so pending results still
 * reach it.
 */
package app.overlay;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import feedback.ProjectionCallback;

public final class OverlayPermissionFragment extends Fragment {
  public ProjectionCallback callback;
  public Boolean projectionGranted = Boolean.FALSE;

  public final void requestCapture(Intent projectionData) {
    // When projectionGranted is already true, no consent screen is shown and the callback gets the
    // given intent with -1, Android's RESULT_OK.
    if (this.projectionGranted) {
      callback.onGranted(projectionData, -1);
    } else {
      String serviceName = "media_projection";

      Object source = getContext();

      String service = serviceName;

      source = ((Context) source).getSystemService(service);
      MediaProjectionManager projectionManager = (MediaProjectionManager) source;

      // This is the system consent screen; its answer returns to onActivityResult under request
      // code 12345.
      Intent intent = projectionManager.createScreenCaptureIntent();

      int captureRequestCode = 12345;

      this.startActivityForResult(intent, captureRequestCode);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1234) {
      // Error 1 is raised only when settings returned a non-OK result and the permission is still
      // missing; a non-OK result with the permission granted still proceeds to capture.
      if (resultCode != -1 && !Settings.canDrawOverlays(getContext())) {
        callback.onError(1);
      } else {
        requestCapture(data);
      }
    } else if (requestCode == 12345) {

      // -1 is RESULT_OK; on success the returned data intent is passed to the callback together
      // with resultCode.
      boolean switchResult = resultCode == -1;

      if (!switchResult) {
        callback.onError(2);
      } else {
        callback.onGranted(data, resultCode);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setRetainInstance(true);

    Context context = getContext();

    boolean hasPermission = Settings.canDrawOverlays(context);

    if (false == hasPermission) {

      String action = "android.settings.action.MANAGE_OVERLAY_PERMISSION";

      Object source = getContext();

      String packageUri = "package:" + ((Context) source).getPackageName();

      Uri uri = Uri.parse(packageUri);

      Intent manageIntent = new Intent(action, uri);

      // Request code 1234 routes the return from settings to the first branch of onActivityResult.
      this.startActivityForResult(manageIntent, 1234);
    } else {
      requestCapture(null);
    }
  }

  @Override public void onDetach() {
    super.onDetach();
  }
}
