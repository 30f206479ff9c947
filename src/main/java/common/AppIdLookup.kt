package common

import android.content.Context

/** The packages whose usage counts for a sub-group: its id is the package name. */
object AppIdLookup {
    fun packagesFor(context: Context, groupId: String?): List<String> = listOfNotNull(groupId)
}
