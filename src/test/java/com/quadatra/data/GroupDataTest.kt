package com.quadatra.data

import androidx.test.core.app.ApplicationProvider
import app.groups.CountGroupsSuspend
import app.groups.GroupManager
import app.groups.LoadSettingsTask
import app.groups.data.GroupLocalDataSource
import app.groups.fetchSchedule
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.GroupScheduleDBModel
import com.elvedor.domain.model.Group_SubGroup_DBModel
import com.elvedor.domain.model.StreakCountModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.KoinReset
import com.quadatra.QuadaTraApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A block group's life through GroupManager (as the Groups tab's save and delete flows call it) and the real database. */
@RunWith(RobolectricTestRunner::class)
class GroupDataTest {
    @get:Rule
    val koinReset = KoinReset()

    private val app: QuadaTraApplication = ApplicationProvider.getApplicationContext()
    private val gm: GroupManager = GlobalContext.get().get(GroupManager::class)
    private val source = GroupLocalDataSource(app)

    // The database lives as long as the process, while Robolectric gives each test new app files.
    @Before
    fun newDatabase() {
        QuadaTraDatabase.INSTANCE = null
    }

    private fun group(id: String, name: String = "Social", enabled: Boolean = true, pause: Long = 10_000L, apps: Int = 2) =
        GroupDBModel(id, name, false, pause, 0, 60_000L, 0, 5, 0, false, true, false, 3_600_000L, 0, 0, 0, 0, 1,
            "Stay focused", enabled, apps, 1, "BREATHING", "ALWAYS", 15_000L, "com.duolingo", null, 7)

    private fun schedule(id: String, vararg days: Int, start: Int = 9, end: Int = 17, startMinute: Int = 0, endMinute: Int = 30) =
        GroupScheduleDBModel(0, id, days.toMutableList(), start, startMinute, end, endMinute)

    /** GroupClickCoroutine's save: on an edit the old rows go first (as in the delete flow), then all is written. */
    private fun save(g: GroupDBModel, packages: List<String>, schedules: List<GroupScheduleDBModel>, old: GroupDBModel? = null) = runBlocking {
        if (old != null) {
            @Suppress("UNCHECKED_CAST")
            gm.checkGroupChanges(old, g, ArrayList(gm.getGroupStreak(old.id).await() as List<GroupScheduleDBModel>), ArrayList(schedules))
            gm.loadGroup(old.id).await()
            gm.getGroupById(old.id).await()
            gm.deleteGroupSchedules(old.id).await()
        }
        val subGroups = ArrayList(packages.map { SubGroupDBModel(it, it, isWebsite = it.startsWith("www.")) })
        gm.saveGroup(g).await()
        gm.saveAppModels(subGroups).await()
        gm.saveReferenceData(ArrayList(subGroups.map { Group_SubGroup_DBModel(it.id, g.id) })).await()
        gm.saveSchedules(ArrayList(schedules)).await()
        gm.saveExerciseSchedule(GroupExerciseScheduleDBModel(0, g.id, mutableListOf(2, 4), 6, 0, 7, 0)).await()
    }

    /** deleteGroupCoroutine's steps. */
    private fun delete(g: GroupDBModel) = runBlocking {
        gm.loadGroup(g.id).await()
        gm.getGroupById(g.id).await()
        gm.deleteGroupSchedules(g.id).await()
        gm.removeGroup(g).await()
    }

    @Suppress("UNCHECKED_CAST")
    private fun schedulesOf(id: String) = runBlocking { gm.getGroupStreak(id).await() as List<GroupScheduleDBModel> }

    private fun linksOf(id: String) = runBlocking { source.getAllGroupSubGroups().filter { it.groupId == id }.map { it.packageId }.sorted() }

    @Test
    fun groupLifeCycle() = runBlocking {
        val g = group("g1")
        save(g, listOf("com.instagram.android", "com.zhiliaoapp.musically", "www.reddit.com"), listOf(schedule("g1", 1, 2, 3), schedule("g1", 7, start = 20, end = 23)))

        // listed back as the Groups tab loads it (GroupScheduleLoader), and as the group sheet loads it (LoadGroupCoroutine)
        assertEquals(listOf(g), LoadSettingsTask(gm))
        assertEquals(1, CountGroupsSuspend(gm))
        @Suppress("UNCHECKED_CAST")
        val entries = gm.clearGroupSchedule("g1").await() as List<SubGroupDBModel>
        assertEquals(listOf("com.instagram.android", "com.zhiliaoapp.musically", "www.reddit.com"), entries.map { it.id }.sorted())
        assertTrue(entries.single { it.id == "www.reddit.com" }.isWebsite)
        assertEquals(listOf(listOf(1, 2, 3), listOf(7)), schedulesOf("g1").map { it.days })
        assertEquals(listOf(2, 4), gm.fetchSchedule("g1").days)

        // the accessibility side's reads
        assertEquals(listOf("com.instagram.android", "com.zhiliaoapp.musically", "www.reddit.com"), linksOf("g1"))
        assertEquals("g1", source.getGroupId("www.reddit.com"))
        val db = QuadaTraDatabase.getInstance(app)
        assertEquals(listOf(g), db.groupExerciseScheduleDao().getGroupsForPackage("com.instagram.android"))
        assertEquals(listOf(g), db.groupDao().getGroupsForSubGroup("www.reddit.com"))
        assertEquals(2, source.getGroupSchedules("g1").size)
        assertEquals(6, source.getSchedule("g1")!!.startHour)

        // streak read
        gm.saveStreak("g1", StreakCountModel(1000L, 4, 9))
        assertEquals(StreakCountModel(1000L, 4, 9), gm.streakCountStore.getStreakCount("g1"))

        // edit: name, limits, schedules, one app less
        val edited = group("g1", name = "Feeds", pause = 30_000L, apps = 1)
        save(edited, listOf("com.instagram.android", "www.reddit.com"), listOf(schedule("g1", 1, 2, 3, 4, start = 8)), old = g)
        assertEquals(listOf(edited), LoadSettingsTask(gm))
        assertEquals(listOf(listOf(1, 2, 3, 4)), schedulesOf("g1").map { it.days })
        assertEquals(listOf("com.instagram.android", "www.reddit.com"), linksOf("g1"))
        assertNull(source.getGroupId("com.zhiliaoapp.musically"))
        // one app fewer weakens the block: the streak restarts, the best stays
        assertEquals(0, gm.streakCountStore.getStreakCount("g1").currentStreaks)
        assertEquals(9, gm.streakCountStore.getStreakCount("g1").bestStreaks)

        // disable, then enable again
        val disabled = group("g1", name = "Feeds", pause = 30_000L, apps = 1, enabled = false)
        save(disabled, listOf("com.instagram.android", "www.reddit.com"), schedulesOf("g1"), old = edited)
        assertFalse((LoadSettingsTask(gm) as List<GroupDBModel>).single().isGroupEnable)
        save(edited, listOf("com.instagram.android", "www.reddit.com"), schedulesOf("g1"), old = disabled)
        assertTrue((LoadSettingsTask(gm) as List<GroupDBModel>).single().isGroupEnable)

        // delete takes its rows with it
        delete(edited)
        assertEquals(emptyList<Any>(), LoadSettingsTask(gm))
        assertEquals(0, CountGroupsSuspend(gm))
        assertEquals(emptyList<String>(), linksOf("g1"))
        assertEquals(emptyList<Any>(), source.getGroupSchedules("g1"))
        assertNull(source.getSchedule("g1"))
    }

    @Test
    fun onlyAWeakeningEditResetsTheStreak() {
        val old = group("g2")
        val oldSchedules = arrayListOf(schedule("g2", 1, 2, 3))
        gm.saveStreak("g2", StreakCountModel(1000L, 4, 9))

        // stricter: longer pause, an extra day, a wider window (8:30-18:00 over 9:00-17:30)
        val stricter = gm.checkGroupChanges(old, group("g2", pause = 20_000L), oldSchedules,
            arrayListOf(schedule("g2", 1, 2, 3, 4, start = 8, startMinute = 30, end = 18, endMinute = 0)))
        assertEquals(false, stricter.first)
        assertEquals(StreakCountModel(1000L, 4, 9), gm.streakCountStore.getStreakCount("g2"))

        // a day less
        val weaker = gm.checkGroupChanges(old, old, oldSchedules, arrayListOf(schedule("g2", 1, 2)))
        assertEquals(true to "Days deactivated", weaker.first to weaker.second)
        assertEquals(0, gm.streakCountStore.getStreakCount("g2").currentStreaks)
        assertEquals(9, gm.streakCountStore.getStreakCount("g2").bestStreaks)
        // a start later within the hour
        val later = gm.checkGroupChanges(old, old, oldSchedules, arrayListOf(schedule("g2", 1, 2, 3, startMinute = 15)))
        assertEquals(true to "Start time moved forward", later.first to later.second)

        // a group with no streak yet gets a fresh record
        gm.checkGroupChanges(group("g3"), group("g3", enabled = false), oldSchedules, oldSchedules)
        assertEquals(0 to 0, gm.streakCountStore.getStreakCount("g3").let { it.currentStreaks to it.bestStreaks })
    }

    @Test
    fun daysKeepTheirOrderAndDeleteLeavesOtherGroupsLinks() = runBlocking {
        // ids with a character that is a wildcard in SQL patterns: "a_c" must not reach "abc"
        save(group("a_c"), listOf("com.instagram.android", "www.reddit.com"), listOf(schedule("a_c", 7, 1, 5)))
        save(group("abc"), listOf("com.instagram.android"), listOf(schedule("abc", 3), schedule("abc", 3)))
        assertEquals(listOf(listOf(7, 1, 5)), schedulesOf("a_c").map { it.days })
        assertEquals(2, schedulesOf("abc").size)

        delete(group("a_c"))
        assertEquals(listOf("com.instagram.android"), linksOf("abc"))
        assertEquals("abc", source.getGroupId("com.instagram.android"))
        assertNull(source.getGroupId("www.reddit.com"))
        assertEquals(2, source.getGroupSchedules("abc").size)
        assertEquals(listOf("abc"), (LoadSettingsTask(gm) as List<GroupDBModel>).map { it.id })
    }
}
