package permissions

import android.content.Context
import storage.PreferenceStore

/** The key under which the main screen records whether its current start is the app's first. */
const val FIRST_LAUNCH = "IS_FIRST_LAUNCH"

/** Records, at each start of the main screen, whether it is the first one. */
fun markFirstRun(context: Context) {
    val store = PreferenceStore(context)
    store.putBoolean(FIRST_LAUNCH, !store.contains(FIRST_LAUNCH))
}
