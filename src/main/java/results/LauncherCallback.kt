package results

import androidx.activity.result.ActivityResultCallback

/**
 * Result of a screen the group screen launches: 4 the permission guide's settings page, 5 the
 * notification permission request. Neither needs handling here: the permissions are checked again
 * when the app resumes (MainActivity.onResume).
 */
class LauncherCallback<O>(private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {}
}
