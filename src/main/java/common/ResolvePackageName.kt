package common

import android.content.Context

/**
 * The app package of a group entry: the in-app feature keys (Reels, Shorts, Spotlight, Stories)
 * map to the app that hosts them; any other entry id is already a package name.
 */
fun Context.resolvePackageName(packageId: String): String = when (packageId) {
    "instagram_reels" -> "com.instagram.android"
    "youtube_shorts" -> if (isInstalled("app.revanced.android.youtube") && !isInstalled("com.google.android.youtube"))
        "app.revanced.android.youtube" else "com.google.android.youtube"
    "snapchat_spotlight", "snapchat_stories" -> "com.snapchat.android"
    "facebook_reels" -> "com.facebook.katana"
    else -> packageId
}

private fun Context.isInstalled(packageName: String): Boolean =
    try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }
