package intro

import app.installed.InstalledAppsLoader
import com.quadatra.ui.activity.onboarding.OnBoardingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs while the user reads the onboarding pages: loads the installed apps once into the cache that
 * the app picker of the Groups tab reads first.
 */
class OnBoardingInitTask(val activity: OnBoardingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apps = activity.analytics.loadInstalledApps()
        synchronized(InstalledAppsLoader.appCache) {
            if (InstalledAppsLoader.appCache.isEmpty()) {
                InstalledAppsLoader.appCache.addAll(apps)
            }
        }
    }
}
