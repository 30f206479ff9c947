package permissions

import android.content.Context
import storage.PreferenceStore

/** The key under which the main screen records whether it was started before its current start. */
const val FIRST_LAUNCH = "IS_FIRST_LAUNCH"

/** Records, at each start of the main screen, whether an earlier start came before it (false on the first). */
fun markFirstRun(context: Context) {
    val store = PreferenceStore(context)
    store.putBoolean(FIRST_LAUNCH, store.contains(FIRST_LAUNCH))
}
