/*
 * Scans the current accessibility tree for short-video screens and applies that feature's lock
 * rules on the first hit. Each target is tested in order: facebook_reels compares the root text
 * with the service's comment hints, snapchat_stories uses a bounded tree search, and every other
 * key uses a view-id lookup. On a hit, an unlocked sub group either expires into a background
 * relock or may show a remaining-time notice. Otherwise the feature's enabled, scheduled groups
 * are walked, and the first one past its grace period triggers GlobalBackAction on the main
 * thread. Apart from the paused case, a hit ends the scan, so later targets are not examined.
 */
package app.accessibility

import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.service.AppObserverService
import com.quadatra.service.MyAccessibilityService
import app.util.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * rootNode may be null, and then no target can match.
 */
open class ReelsDetectCoroutine(private val rootNode: AccessibilityNodeInfo?,private val accessService: MyAccessibilityService) {
    suspend operator fun invoke(){
        // Detection targets in checking order: feature key to view id
        val targets = listOf(
            Pair("instagram_reels", "com.instagram.android:id/clips_video_container"),
            Pair("youtube_shorts", "app.revanced.android.youtube:id/reel_player_underlay"),
            Pair("youtube_shorts", "com.google.android.youtube:id/reel_player_underlay"),
            Pair("snapchat_spotlight", "com.snapchat.android:id/spotlight_view_count"),
            Pair("snapchat_spotlight", "com.snapchat.android:id/view_profile"),
            Pair("snapchat_spotlight", "com.snapchat.android:id/spotlight_attribution_title"),
            Pair("snapchat_stories", ""),
            Pair("facebook_reels", "",),
        )
        for (entry in targets) {
            // Both flags are reset for each target. This one is set by the view-id lookup or the
            // stories search, for every key except facebook_reels.
            var nodeSnapChatSto = false
            var hasCommentHint = false
            // facebook_reels has no view id. It matches only when the root belongs to
            // com.facebook.katana and its text is one of the service's comment hints.
            if (entry.first == "facebook_reels") {
                val str = rootNode?.text
                if (rootNode != null && rootNode.packageName == "com.facebook.katana" && !str.isNullOrEmpty()) {
                    hasCommentHint = accessService.commentHints.contains( rootNode.text)
                }
            } else if (entry.first != "snapchat_stories") {
                val key: String = entry.second
                Log.e(
                    "SPOTLIGHT_DETECT",
                    "Detected $key"
                )
                // Any node with the id counts. If a screen shows only view_profile, the first
                // spotlight id fails and the second one still matches snapchat_spotlight.
                val list: MutableList<AccessibilityNodeInfo>? =
                    rootNode?.findAccessibilityNodeInfosByViewId(entry.second)
                Log.e(
                    "SPOTLIGHT_DETECT",
                    "Detected node " + !list.isNullOrEmpty()
                )
                nodeSnapChatSto = !list.isNullOrEmpty()
            } else if (rootNode != null && rootNode.packageName == "com.snapchat.android") {
                // Breadth-first search up to depth 5, looking at no more than 10 children per node
                val arrayDeque = ArrayDeque<Pair<AccessibilityNodeInfo, Int>>()
                arrayDeque.addLast(Pair(rootNode, 0))
                while (arrayDeque.isNotEmpty()) {
                    val (node, depth) = arrayDeque.removeFirst()
                    // Nodes at depth 5 are still queued but are dropped here, so only depths 0 to
                    // 4 are inspected.
                    if (depth >= 5) continue
                    val viewId = node.viewIdResourceName
                    if (viewId != null && (viewId.contains("context_vertical_actions/context_vertical_action_share", ignoreCase = true) ||
                                viewId.contains("context_vertical_actions/context_vertical_action_favorite", ignoreCase = true))) {
                        nodeSnapChatSto = true
                        break
                    }
                    // With this cap, at most 1 + 10 + 100 + 1000 + 10000 = 11111 nodes are
                    // inspected.
                    val maxChildren = minOf(node.childCount, 10)
                    for (i in 0 until maxChildren) {
                        node.getChild(i)?.let { child ->
                            arrayDeque.addLast(Pair(child, depth + 1))
                        }
                    }
                }
            }
            // rootNode is non-null from here on, because every branch that sets a flag requires
            // it.
            if ((nodeSnapChatSto != null && nodeSnapChatSto != false) || hasCommentHint != false) {
                val groupScheduleDBModelList = ArrayList<GroupDBModel>()
                // When appRepoLazy reports isShowing, the whole scan stops without calling
                // finishDetection.
                if (accessService.appRepoLazy.value.isShowing) {
                    return
                }
                // While paused, the remaining targets are still checked
                if (accessService.isPaused()) {
                    continue
                }
                // The groups and the sub group are both looked up by the feature key, such as
                // youtube_shorts, not by package name.
                groupScheduleDBModelList.addAll(
                    QuadaTraDatabase.getInstance(accessService.usageRepoLazy.value.context)
                    .getGroupScheduleDao()
                    .getGroupsByApp(entry.first))

                val subGroup: SubGroupDBModel? =
                    QuadaTraDatabase.getInstance(MyAccessibilityService.getRepository(accessService).context).getGroupExerciseScheduleDao().getSubGroupByApp(entry.first)

                // A missing sub group is handled like an unlocked one, so no group rule is applied
                // for this key.
                if (subGroup == null || subGroup.isAppUnlocked) {
                    if (subGroup != null) {
                        // For example, an appUnlockTime of 600000 with appUnlockedAt 700000 ms ago
                        // gives -100000, which means the unlock has expired.
                        val remainingMillis: Long = subGroup.appUnlockTime - (System.currentTimeMillis() - subGroup.appUnlockedAt)
                        if (remainingMillis < 0L) {
                            // The relock runs in a new IO scope that is not awaited. This call
                            // returns at once and skips finishDetection.
                            CoroutineScope(Dispatchers.IO).launch {
                                subGroupLockTask(
                                    subGroup,
                                    accessService,
                                    rootNode!!
                                )
                            }
                            return
                        }
                        // The notice is shown only for a sub group different from the last one
                        // seen, while listening is on and APP_UNLOCK_NOTIFICATION is true.
                        // Otherwise the id is recorded and listening is turned on, so a later
                        // different sub group can notify.
                        if (subGroup.id != accessService.lastEventText && accessService.isListening && accessService.getPrefs().settings.getBoolean("APP_UNLOCK_NOTIFICATION")) {
                            accessService.lastEventText = subGroup.id
                            MyAccessibilityService.showUnlockNotification(accessService, subGroup.appName, remainingMillis)
                        } else {
                            accessService.lastEventText = subGroup.id
                            accessService.isListening = true
                        }
                    } else {
                        // With no sub group, lastEventText is cleared, so the next sub group seen
                        // counts as new.
                        accessService.isListening = true
                        accessService.lastEventText = ""
                    }
                    MyAccessibilityService.finishDetection(entry.first)
                    return
                }
                // From here on the sub group is non-null and locked.
                if (groupScheduleDBModelList.isEmpty()) {
                    MyAccessibilityService.finishDetection(entry.first)
                    return
                }
                var isInGracePeriod: Boolean
                for ((index, groupDBModel) in groupScheduleDBModelList.withIndex()) {
                    // Disabled or unscheduled groups still call finishDetection but keep looping,
                    // so the next group in the list is tried.
                    if (!groupDBModel.isGroupEnable) {
                        MyAccessibilityService.finishDetection(entry.first)
                        continue
                    }
                    val groupSchedules = MyAccessibilityService.getRepository(accessService).getGroupSchedules(groupDBModel.id)
                    val exerciseSchedule: GroupExerciseScheduleDBModel? =
                        MyAccessibilityService.getRepository(accessService).getSchedule(groupDBModel.id)
                    if (!DialogHelper.isInGroupSchedule(groupSchedules)) {
                        MyAccessibilityService.finishDetection(entry.first)
                        continue
                    }
                    isInGracePeriod = false
                    // A group is skipped while its screen time stays under gracePeriodTime. With
                    // no usage entry the time counts as 0, so a 60000 grace with no entry is
                    // skipped here.
                    if (groupDBModel.gracePeriodTime > 0L) {
                        val usages = MyAccessibilityService.getRepository(accessService).getEntry(groupDBModel.id)
                        isInGracePeriod = groupDBModel.gracePeriodTime > 0L &&
                                (if (usages != null) DialogHelper.getTotalScreenTime(accessService, usages) else 0L) < groupDBModel.gracePeriodTime
                    }
                    if (isInGracePeriod) {
                        continue
                    }
                    // A non-positive daily block time other than -1 means no usage is counted
                    val totalUsageMillis: Long =
                        if (groupScheduleDBModelList[index].dailyScreenTimeBlockTime <= 0L && groupScheduleDBModelList[index].dailyScreenTimeBlockTime.toInt() != -1) {
                            0L
                        } else {
                            MyAccessibilityService.getTotalUsageMillis(
                                accessService,
                                accessService,
                                MyAccessibilityService.getRepository(accessService).getEntry(groupDBModel.id)
                            )
                        }
                    // GlobalBackAction receives the whole list and the index, so it can read the
                    // matched group. It runs on the main thread, and only this first qualifying
                    // group is acted on.
                    withContext(Dispatchers.Main) {
                        GlobalBackAction(
                            accessService,
                            groupScheduleDBModelList,
                            index,
                            subGroup,
                            exerciseSchedule,
                            totalUsageMillis,
                            null
                        )()
                    }
                    AppObserverService.serviceRunning = true
                    MyAccessibilityService.finishDetection(entry.first)
                    return
                }
                // Every group was disabled, unscheduled or in grace, so the scan ends without
                // checking later targets.
                return
            }
        }
    }
}
