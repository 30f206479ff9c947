package app.data.presets

import app.tip.TipOption
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.GroupScheduleDBModel
import com.elvedor.domain.model.PredefineWebsiteModel
import com.elvedor.domain.model.ReplacementAppModel
import com.quadatra.model.SpinnerTimeModel

/**
 * Preset lists of the group screens and the blockers. Schedules are handed out as templates:
 * callers take deepCopy() before changing one.
 */
object ListConstants {
    /** Calendar.DAY_OF_WEEK numbers, Sunday (1) to Saturday (7). */
    @JvmField
    val DAYS: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7)

    /** A group's first schedule row: every day, 09:00 to 17:00. */
    @JvmField
    val DEFAULT_SCHEDULE = GroupScheduleDBModel(groupId = "", days = DAYS.toMutableList(), startHour = 9, startMinute = 0, endHour = 17, endMinute = 0)

    /** The window in which a group offers its pause alternative ("Schedule"): same hours. */
    @JvmField
    val defaultExerciseSchedule = GroupExerciseScheduleDBModel(groupId = "", days = DAYS.toMutableList(), startHour = 9, startMinute = 0, endHour = 17, endMinute = 0)

    @JvmField
    val defaultSchedule = defaultExerciseSchedule

    /** Breathing exercise lengths; timeValue in ms. */
    @JvmField
    val breathingOptions = arrayListOf(
        SpinnerTimeModel("30 seconds", 30_000L),
        SpinnerTimeModel("1 minute", 60_000L),
        SpinnerTimeModel("2 minutes", 120_000L),
        SpinnerTimeModel("3 minutes", 180_000L),
        SpinnerTimeModel("5 minutes", 300_000L),
    )

    /**
     * Apps offered instead of a blocked one. Entry 0 stands for the group's own custom choice;
     * icons are the system's default app icon.
     */
    @JvmField
    val replacementApps = arrayListOf(
        ReplacementAppModel("Custom app", "", android.R.drawable.sym_def_app_icon),
        ReplacementAppModel("Kindle", "com.amazon.kindle", android.R.drawable.sym_def_app_icon),
        ReplacementAppModel("Duolingo", "com.duolingo", android.R.drawable.sym_def_app_icon),
        ReplacementAppModel("Headspace", "com.getsomeheadspace.android", android.R.drawable.sym_def_app_icon),
        ReplacementAppModel("Google Keep", "com.google.android.keep", android.R.drawable.sym_def_app_icon),
    )

    /** Sites listed in the site picker; entry 0 is the keyword-matched adult category. */
    @JvmField
    val predefinedWebsites = arrayListOf(
        PredefineWebsiteModel("adult/porn sites"),
        PredefineWebsiteModel("facebook.com"),
        PredefineWebsiteModel("instagram.com"),
        PredefineWebsiteModel("youtube.com"),
        PredefineWebsiteModel("tiktok.com"),
        PredefineWebsiteModel("twitter.com"),
        PredefineWebsiteModel("reddit.com"),
    )

    /** Words that mark a URL as an adult site for the "adult/porn sites" entry. */
    @JvmField
    val adultSiteKeywords = listOf("porn", "xxx", "sex", "nsfw", "hentai", "xvideos", "xnxx", "xhamster", "redtube", "youporn")

    /** The tip choices shown while the store's prices are unknown. */
    @JvmField
    val defaultTipOptions = listOf(
        TipOption("Kind Tip", "kind_tip_consumable"),
        TipOption("Generous Tip", "generous_tip_consumable"),
        TipOption("Amazing Tip", "amazing_tip_consumable"),
        TipOption("None", ""),
    )

    /** Block screen colours, as Color.parseColor strings. */
    @JvmField
    val defaultColors = arrayListOf("#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#009688", "#4CAF50", "#FFC107", "#FF9800", "#795548")

    /** All the preset lists above. */
    @JvmField
    val items: List<List<Any>> = listOf(DAYS, breathingOptions, replacementApps, predefinedWebsites, adultSiteKeywords, defaultColors)

    @JvmField
    val ITEMS = items
}
