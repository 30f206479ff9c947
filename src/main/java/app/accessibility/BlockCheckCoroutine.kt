/*
 * Decides whether a visited URL should be blocked and, if so, sends the browser to a redirect page
 * and shows the block screen. It first reads every subgroup row and settles the service's
 * redirectUrl. It then matches each subgroup against the URL. A matching website subgroup that is
 * still locked is checked against its groups' enable flag, schedule and grace period. A matching
 * subgroup that is unlocked is either relocked once its unlock time has run out, or, while time
 * remains, drives the unlock notification through the shared unlockNotificationShown and
 * unlockNotificationEnabled flags.
 */
package app.accessibility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.net.Uri
import android.os.CancellationSignal
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.service.AppObserverService
import com.quadatra.service.MyAccessibilityService
import l1.AppDatabaseHolder
import app.data.ContextRepository
import app.groups.db.SubGroupQueryCallable
import app.util.DialogHelper
import r0.CoroutinesRoom
import r0.RoomSQLiteQuery
import app.data.presets.ListConstants

suspend fun MyAccessibilityService.blockCheckCoroutine(
    urlArg: String,
    debugEnv: LabelPair
) {
    val daoResult = QuadaTraDatabase.Companion.getDatabase((lockRepository as ContextRepository).context).subGroupDao()
    // The whole SubGroupTable is read on every call with no arguments, so every subgroup is tested
    // even when the URL matches none.
    val queryResult = RoomSQLiteQuery.b(0, "SELECT * FROM SubGroupTable")
    val callableResult = CoroutinesRoom.b(
        daoResult.db,
        CancellationSignal(),
        SubGroupQueryCallable(daoResult, queryResult, 0)
    ) as List<SubGroupDBModel>

    // Redirect logic
    (databaseHolder as AppDatabaseHolder).let { db ->
        var IS_CUSTOM_REDIRECT_ENABLED =
            if (db.tinyDB.getBoolean("IS_CUSTOM_REDIRECT_ENABLED")) {
                db.tinyDB.getString("CUSTOM_BLOCK_SITE_REDIRECT_URL")
            } else {
                "https://www.google.com/"
            }

        val urlRepostory = lockRepository
        val QUADATRA_URLS_TEMP = urlRepostory.getAllGroupSubGroups()

        // A redirect target that is itself in a group falls back to the fixed page
        if (QUADATRA_URLS_TEMP.any {
                Y4.m_2.P0(
                    Y4.m_2.g1(Y4.m_2.g1(Y4.m_2.g1(IS_CUSTOM_REDIRECT_ENABLED, "www.", ""), "https://", ""), "http://", ""),
                    it.packageId,
                    true
                )
            }) {
            IS_CUSTOM_REDIRECT_ENABLED = "https://www.focus-home.example/"
        }
        // redirectUrl is set before the loop because openUrlInBrowser reads it below when a block
        // is applied.
        redirectUrl = IS_CUSTOM_REDIRECT_ENABLED
    }

    // For each subgroup
    for (subGroup in callableResult) {
        val normalizedUrl = try {
            val uri = if (Y4.m_2.k1(urlArg, "http://", false) || Y4.m_2.k1(urlArg, "https://", false))
                Uri.parse(urlArg) else Uri.parse("http://$urlArg")
            val host = uri.host
            if (host != null) {
                if (Y4.m_2.P0(host, "www.", true)) Y4.m_2.l1(host, "www.") else host
            } else {
                urlArg
            }
        } catch (e: Exception) {
            urlArg
        }
        // This subgroup id is not a host, so it is tested with the keyword list against the raw
        // urlArg rather than normalizedUrl.
        val isMatch = if (subGroup.id == "adult/porn sites") {
            ListConstants.adultSiteKeywords.any {
                Y4.m_2.P0(urlArg, it, true)
            }
        } else {
            Y4.m_2.S0(normalizedUrl, subGroup.id, true)
        }

        if (isMatch) {
            if (subGroup.isWebsite && !subGroup.isAppUnlocked) {
                val urlRepostory = lockRepository
                val groups = QuadaTraDatabase.Companion.getDatabase(urlRepostory.context).groupDao()
                    .getGroupsForSubGroup(subGroup.id)
                // This returns from the whole check, so no later subgroup is examined.
                if (groups.isEmpty()) return

                // The first enabled group whose schedule is active and whose grace period is used up blocks the site
                groups.forEachIndexed { index, group ->
                    if (!group.isGroupEnable) return@forEachIndexed
                    val timeSchedules = urlRepostory.getGroupSchedules(group.id)
                    val exerciseSchedule = urlRepostory.getSchedule(group.id)
                    if (!DialogHelper.isInGroupSchedule(timeSchedules)) return@forEachIndexed

                    val inGracePeriod = if (group.gracePeriodTime > 0L) {
                        val sessions = urlRepostory.getEntry(group.id)
                        group.gracePeriodTime > 0L &&
                            (if (sessions != null) DialogHelper.getTotalScreenTime(this, sessions) else 0L) < group.gracePeriodTime
                    } else {
                        false
                    }
                    if (inGracePeriod) return@forEachIndexed

                    // Set even when the browser cannot be sent to the redirect page and no block
                    // screen is shown.
                    AppObserverService.isBlocking = true
                    // usedTime is 0 when dailyScreenTimeBlockTime is 0 or any negative value other
                    // than -1; -1 or a positive value is computed from the group's entry instead.
                    val usedTime = if (groups[index].dailyScreenTimeBlockTime <= 0L
                        && groups[index].dailyScreenTimeBlockTime.toInt() != -1
                    ) {
                        0L
                    } else {
                        calculateUsedTime(this, urlRepostory.getEntry(group.id))
                    }
                    // The browser leaves the blocked page for the redirect page, which the block
                    // screen then covers.
                    if (DialogHelper.openUrlInBrowser(this, debugEnv.title, redirectUrl)) {
                        withContext(Dispatchers.Main) {
                            showBlockScreen(groups, index, subGroup, exerciseSchedule, usedTime, urlArg, debugEnv)
                        }
                    }
                    // Only the first group that gets this far acts, and the check ends whether or
                    // not the redirect page opened.
                    return
                }
                return
            }

            // For example, an appUnlockTime of 600000 ms with appUnlockedAt 700000 ms ago gives
            // -100000, so the subgroup is relocked on a new IO coroutine that this function does
            // not wait for.
            val remainingTime = subGroup.appUnlockTime - (System.currentTimeMillis() - subGroup.appUnlockedAt)
            if (remainingTime < 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    relockSubGroup(subGroup)
                }
            } else {
                // Still unlocked
                if (!unlockNotificationShown && com.quadatra.service.AppObserverService.unlockNotificationEnabled && (databaseHolder as AppDatabaseHolder).tinyDB.getBoolean("APP_UNLOCK_NOTIFICATION")) {
                    unlockNotificationShown = true
                    notifyUnlocked(subGroup.id, remainingTime)
                } else {
                    // Clearing the flag here makes calls alternate while both settings stay on:
                    // one matching call notifies, the next one resets, and the one after that
                    // notifies again.
                    unlockNotificationShown = false
                    com.quadatra.service.AppObserverService.unlockNotificationEnabled = true
                }
            }
        }
    }
}
