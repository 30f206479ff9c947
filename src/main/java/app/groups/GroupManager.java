/*
 * Backs the group screen as a ViewModel: it keeps each injected repository and store in a public
 * field and builds five preference objects over one config holder. It starts background tasks,
 * each given this manager and one argument, and hands back their Deferred without waiting.
 * checkGroupChanges compares an edited group and the first entry of its new schedule with the
 * stored ones. When it finds a loosening, it resets the group's streak through streakCountStore
 * and saveStreak, then returns whether to update and why. saveWebsiteList writes a list straight
 * into the database holder under a fixed key.
 */
package app.groups;

import kotlinx.coroutines.Deferred;
import tasks.DispatcherProvider;

import androidx.lifecycle.ViewModel;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.GroupExerciseScheduleDBModel;
import com.elvedor.domain.model.GroupScheduleDBModel;
import com.elvedor.domain.model.StreakCountModel;

import runtime.RuntimeSupport;
import runtime.ScopeFactory;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.coroutine.EmergencyUnlockPref;
import app.coroutine.SettingPref;

import l1.AppDatabaseHolder;

import prefs.AppRepository;
import prefs.ClockStore;
import prefs.ConfigHolder;
import app.prefs.DeviceHolder;
import prefs.DismissListener;
import prefs.GroupDataStore;
import prefs.GroupRepository;
import app.prefs.IncreaseSecScaling;
import app.prefs.IntroViewFlag;
import app.prefs.LifetimeAccessFlag;
import app.prefs.LockSettingsFlag;
import app.prefs.ParentalPasscodeSetting;
import storage.PreferenceStore;
import prefs.SaveGroupContinuation;
import prefs.ScheduleRepository;
import prefs.ScheduleStore;
import prefs.SessionStore;
import app.prefs.SettingsHolder;
import app.prefs.StoreHolder;
import app.prefs.StreakBinder;
import app.prefs.StreakCountReader;
import app.prefs.StreakStore;
import prefs.UsageStore;
import prefs.WebsiteListStore;

/**
 * Façade over the group, schedule, streak and website stores. Methods returning a Deferred start
 * their work on the background dispatcher and return at once. saveStreak and saveWebsiteList write
 * on the caller's thread.
 */
public final class GroupManager extends ViewModel {
    /**
     * Every store is kept as a public final field; the tasks launched below receive this manager,
     * so they can reach the stores through it.
     */
    public final GroupRepository groupRepository;
    public final AppRepository appRepository;
    public final ScheduleRepository scheduleRepository;
    public final DismissListener streakRepository;
    public final DeviceHolder groupSettingsStore;
    public final StreakBinder groupStore;
    public final GroupDataStore groupDataStore;
    public final StoreHolder groupScheduleStore;
    public final SettingsHolder exerciseScheduleStore;
    public final IntroViewFlag referenceDataStore;
    public final SaveGroupContinuation websiteStore;
    public final IncreaseSecScaling streakStore;
    public final StreakStore groupDbStore;
    public final StreakCountReader streakCountStore;
    public final WebsiteListStore websiteListStore;
    public final LifetimeAccessFlag appListStore;
    public final SessionStore sessionStore;
    public final UsageStore usageStore;
    public final ParentalPasscodeSetting blockStore;
    public final ScheduleStore scheduleStore;
    public final PreferenceStore preferenceStore;
    public final ClockStore clockStore;
    /** The emergency unlock's product and price label (the group screen's unlock text and its purchase). */
    public final EmergencyUnlockPref settings;
    /**
     * Same object as settings, so both fields read and write one EmergencyUnlockPref.
     */
    public final EmergencyUnlockPref billingState;
    /** HAS_LIFETIME_ACCESS: read only, the tip jar icon hides while it is set. */
    public final SettingPref trial;
    /** SHOWN_INTRO_VIEW; its store is the preference store the group screen writes its flags into. */
    public final SettingPref prefs;
    /** FIRST_OPEN: set once the group screen's first-run setup and intro have run. */
    public final SettingPref setupState;
    /**
     * Same FIRST_OPEN object as setupState, not a second wrapper over that key.
     */
    public final SettingPref production;
    /** The store under REELS_DISCLAIMER, which the group screen writes when the disclaimer is accepted. */
    public final SettingPref settingsUseCase;

    /**
     * configHolder is not kept; its holder backs the one EmergencyUnlockPref and the four
     * SettingPref objects built at the end of this constructor.
     */
    public GroupManager(GroupRepository groupRepository, AppRepository appRepository, ScheduleRepository scheduleRepository, DismissListener streakRepository, DeviceHolder groupSettingsStore, StreakBinder groupStore, GroupDataStore groupDataStore, StoreHolder groupScheduleStore, SettingsHolder exerciseScheduleStore, IntroViewFlag referenceDataStore, SaveGroupContinuation websiteStore,
            LockSettingsFlag lockSettingsFlag, IncreaseSecScaling streakStore, StreakStore groupDbStore, StreakCountReader streakCountStore, WebsiteListStore websiteListStore, ConfigHolder configHolder, LifetimeAccessFlag appListStore, SessionStore sessionStore, UsageStore usageStore, ParentalPasscodeSetting blockStore, ScheduleStore scheduleStore, PreferenceStore preferenceStore, ClockStore clockStore) {
        this.groupRepository = groupRepository;
        this.appRepository = appRepository;
        this.scheduleRepository = scheduleRepository;
        this.streakRepository = streakRepository;
        this.groupSettingsStore = groupSettingsStore;
        this.groupStore = groupStore;
        this.groupDataStore = groupDataStore;
        this.groupScheduleStore = groupScheduleStore;
        this.exerciseScheduleStore = exerciseScheduleStore;
        this.referenceDataStore = referenceDataStore;
        this.websiteStore = websiteStore;
        this.streakStore = streakStore;
        this.groupDbStore = groupDbStore;
        this.streakCountStore = streakCountStore;
        this.websiteListStore = websiteListStore;
        this.appListStore = appListStore;
        this.sessionStore = sessionStore;
        this.usageStore = usageStore;
        this.blockStore = blockStore;
        this.scheduleStore = scheduleStore;
        this.preferenceStore = preferenceStore;
        this.clockStore = clockStore;
        // Chained assignment: settings and billingState share one instance.
        this.settings = this.billingState = new EmergencyUnlockPref(configHolder.holder);
        this.trial = new SettingPref(configHolder.holder, "HAS_LIFETIME_ACCESS");
        this.prefs = new SettingPref(configHolder.holder, "SHOWN_INTRO_VIEW");
        // Chained assignment again: setupState and production share one FIRST_OPEN wrapper.
        this.setupState = this.production = new SettingPref(configHolder.holder, "FIRST_OPEN");
        this.settingsUseCase = new SettingPref(configHolder.holder, "REELS_DISCLAIMER");
    }

    /**
     * Returns at once; the list goes to a DeleteGroupsTask on a newly created background scope,
     * and the caller awaits the Deferred for the task's outcome.
     */
    public final Deferred saveAppModels(ArrayList listOfAppModel) {
        RuntimeSupport.checkNotNullParameter(listOfAppModel, "listOfAppModel");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new DeleteGroupsTask(this, listOfAppModel, null));
    }

    public final Deferred saveGroup(GroupDBModel model) {
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new InsertGroupTask(this, model, null));
    }

    public final Deferred saveSchedules(ArrayList list) {
        RuntimeSupport.checkNotNullParameter(list, "list");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new InsertEntriesTask(this, list, null));
    }

    public final Deferred saveReferenceData(ArrayList listOfReferenceData) {
        RuntimeSupport.checkNotNullParameter(listOfReferenceData, "listOfReferenceData");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new UpdateIdsTask(this, listOfReferenceData, null));
    }

    /**
     * Decides whether an edit loosens a group: model is the stored group and newInstance the
     * edited one, while list and oldGroupSchedule are the new and old schedules, of which only the
     * first entry is read. Each check that matches sets hasChange and overwrites reason, so the
     * returned reason is the last one that matched. For example, fewer apps plus a shorter pause
     * time gives "Pause time reduced". When nothing matches, the result is Pair(false, "").
     */
    public final Pair checkGroupChanges(GroupDBModel model, GroupDBModel newInstance, ArrayList oldGroupSchedule, ArrayList list) {
        RuntimeSupport.checkNotNullParameter(newInstance, "newInstance");
        RuntimeSupport.checkNotNullParameter(oldGroupSchedule, "oldGroupSchedule");
        int totalAppsInGroup = newInstance.getTotalAppsInGroup();
        int oldTotalAppsInGroup = model.getTotalAppsInGroup();
        boolean shouldUpdate = true;
        String reason;
        boolean hasChange;
        if (totalAppsInGroup < oldTotalAppsInGroup) {
            reason = "# of apps reduced";
            hasChange = true;
        } else {
            reason = "";
            hasChange = false;
        }
        if (newInstance.getTotalSitesInGroup() < model.getTotalSitesInGroup()) {
            reason = "# of web domains reduced";
            hasChange = true;
        }
        if (newInstance.getPauseTime() < model.getPauseTime()) {
            reason = "Pause time reduced";
            hasChange = true;
        }
        if (newInstance.getUnlockTime() > model.getUnlockTime()) {
            reason = "Unlock time increased";
            hasChange = true;
        }
        if (newInstance.getDailyOpens() > model.getDailyOpens()) {
            reason = "Daily opens increased";
            hasChange = true;
        }
        // An empty list or a first schedule with null days counts as zero active days. Dropping
        // the schedule entirely therefore reads as days deactivated whenever the old one had any.
        GroupScheduleDBModel newSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(list);
        List<Integer> newDays;
        int newSize;
        if (newSchedule != null && (newDays = newSchedule.getDays()) != null) {
            newSize = newDays.size();
        } else {
            newSize = 0;
        }
        GroupScheduleDBModel oldSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(oldGroupSchedule);
        List<Integer> oldDays;
        int oldSize;
        if (oldSchedule != null && (oldDays = oldSchedule.getDays()) != null) {
            oldSize = oldDays.size();
        } else {
            oldSize = 0;
        }
        if (newSize < oldSize) {
            reason = "Days deactivated";
            hasChange = true;
        }
        GroupScheduleDBModel newStartSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(list);
        int startHour = newStartSchedule != null ? newStartSchedule.getStartHour() : 0;
        GroupScheduleDBModel oldStartSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(oldGroupSchedule);
        // A later start hour always counts as moving the start forward; otherwise the whole times,
        // hour*60+minute, are compared. A missing schedule reads as hour and minute 0.
        if (startHour <= (oldStartSchedule != null ? oldStartSchedule.getStartHour() : 0)) {
            GroupScheduleDBModel newStartMinuteSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(list);
            int startMinute = newStartMinuteSchedule != null ? newStartMinuteSchedule.getStartMinute() : 0;
            GroupScheduleDBModel oldStartMinuteSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(oldGroupSchedule);
            // Example: old start 9:30 is 570 and new start 9:45 is 585; 585 > 570, so the start
            // moved forward. A new start of 8:50 gives 530, which is not a change.
            if (startHour * 60 + startMinute > (oldStartMinuteSchedule != null ? oldStartMinuteSchedule.getStartHour() * 60 + oldStartMinuteSchedule.getStartMinute() : 0)) {
                reason = "Start time moved forward";
                hasChange = true;
            }
        } else {
            reason = "Start time moved forward";
            hasChange = true;
        }
        GroupScheduleDBModel newEndSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(list);
        int endHour = newEndSchedule != null ? newEndSchedule.getEndHour() : 0;
        GroupScheduleDBModel oldEndSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(oldGroupSchedule);
        // Mirror of the start check: an earlier end hour always counts; otherwise the whole times
        // are compared.
        if (endHour >= (oldEndSchedule != null ? oldEndSchedule.getEndHour() : 0)) {
            GroupScheduleDBModel newEndMinuteSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(list);
            int endMinute = newEndMinuteSchedule != null ? newEndMinuteSchedule.getEndMinute() : 0;
            GroupScheduleDBModel oldEndMinuteSchedule = (GroupScheduleDBModel) CollectionsKt.firstOrNull(oldGroupSchedule);
            // Example: old end 17:30 is 1050 and new end 17:10 is 1030, so the end moved backward.
            // A new end hour of 16 goes straight to the else branch. A missing new schedule reads
            // as hour 0, so any old end hour above 0 also counts as moved backward.
            if (endHour * 60 + endMinute < (oldEndMinuteSchedule != null ? oldEndMinuteSchedule.getEndHour() * 60 + oldEndMinuteSchedule.getEndMinute() : 0)) {
                reason = "End time moved backward";
                hasChange = true;
            }
        } else {
            reason = "End time moved backward";
            hasChange = true;
        }
        // The flag checks count only a change from true to false; turning a flag on is never a
        // loosening.
        if (model.getJustBlockTheApp() && !newInstance.getJustBlockTheApp()) {
            reason = "Strict block disabled";
            hasChange = true;
        }
        if (model.isGroupEnable() && !newInstance.isGroupEnable()) {
            reason = "App group disabled";
            hasChange = true;
        }
        if (model.getAddStrictBlock() && !newInstance.getAddStrictBlock()) {
            reason = "Block after opens disabled";
            hasChange = true;
        }
        // Turning off addExtraPauseTime forces shouldUpdate to stay true without touching
        // hasChange; in every other case shouldUpdate follows hasChange.
        if (model.getAddExtraPauseTime() && !newInstance.getAddExtraPauseTime()) {
            reason = "Increasing pause time disabled";
        } else {
            shouldUpdate = hasChange;
        }
        if (shouldUpdate) {
            // A weakened group resets the current streak, dated to the start of today
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the
            // time becomes today's local midnight in the default time zone.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            String id = newInstance.getId();
            RuntimeSupport.checkNotNullParameter(id, "groupId");
            // The streak is read and written on the calling thread, not on the background
            // dispatcher used by the Deferred methods.
            StreakCountModel streakCount = streakCountStore.getStreakCount(id);
            // An existing record keeps its other values; only its date and current streak change.
            // Without one, a new record is built from midnight and two zeros.
            if (streakCount != null) {
                streakCount.setDate(calendar.getTimeInMillis());
                streakCount.setCurrentStreaks(0);
                saveStreak(newInstance.getId(), streakCount);
            } else {
                saveStreak(newInstance.getId(), new StreakCountModel(calendar.getTimeInMillis(), 0, 0));
            }
        }
        return new Pair(shouldUpdate, reason);
    }

    /**
     * Like the other Deferred methods, this hands this manager and the id to its task with null as
     * the third argument and does not wait for it.
     */
    public final Deferred loadGroup(String groupId) {
        RuntimeSupport.checkNotNullParameter(groupId, "groupId");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new FetchStringSuspend(this, groupId, null));
    }

    public final Deferred getGroupById(String id) {
        RuntimeSupport.checkNotNullParameter(id, "id");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new QueryByKeyTask(this, id, null));
    }

    public final Deferred deleteGroupSchedules(String groupId) {
        RuntimeSupport.checkNotNullParameter(groupId, "groupId");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new DeleteByIdTask(this, groupId, null));
    }

    public final Deferred clearGroupSchedule(String groupId) {
        RuntimeSupport.checkNotNullParameter(groupId, "groupId");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new FetchEntrySuspend(this, groupId, null));
    }

    public final Deferred getGroupStreak(String groupId) {
        RuntimeSupport.checkNotNullParameter(groupId, "groupId");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new RemoveByNameTask(this, groupId, null));
    }

    /**
     * Returns the long held by streakStore through getIncreaseSecScaling; this method does not
     * read the system clock itself.
     */
    public final long currentTimeMillis() {
        return this.streakStore.getIncreaseSecScaling();
    }

    public final Deferred saveExerciseSchedule(GroupExerciseScheduleDBModel groupExerciseScheduleDBModel) {
        RuntimeSupport.checkNotNullParameter(groupExerciseScheduleDBModel, "groupExerciseScheduleDBModel");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new SaveScheduleSuspend(this, groupExerciseScheduleDBModel, null));
    }

    /**
     * Writes through groupDbStore synchronously; checkGroupChanges relies on this to store a reset
     * streak before it returns.
     */
    public final void saveStreak(String groupId, StreakCountModel model) {
        RuntimeSupport.checkNotNullParameter(groupId, "groupId");
        this.groupDbStore.saveStreakCount(groupId, model);
    }

    public final void saveWebsiteList(ArrayList list) {
        RuntimeSupport.checkNotNullParameter(list, "list");
        WebsiteListStore websiteStore = this.websiteListStore;
        // The getClass() calls only dereference websiteStore and then its holder, so a null one
        // throws NullPointerException before the write. The cast throws ClassCastException if the
        // holder is not an AppDatabaseHolder.
        websiteStore.getClass();
        AppDatabaseHolder databaseHolder = (AppDatabaseHolder) websiteStore.holder;
        databaseHolder.getClass();
        databaseHolder.holder.putObject("WEBSITE_LIST", list);
    }

    /**
     * Returns at once; the group model goes to a SaveGroupSuspend task on a new background scope.
     */
    public final Deferred removeGroup(GroupDBModel groupDBModel) {
        RuntimeSupport.checkNotNullParameter(groupDBModel, "groupDBModel");
        return RuntimeSupport.launch(ScopeFactory.create(DispatcherProvider.background), new SaveGroupSuspend(this, groupDBModel, null));
    }
}
