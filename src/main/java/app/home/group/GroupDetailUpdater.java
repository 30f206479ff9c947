/*
 * Fills one group row of the home list from its schedules, app and site counts and streak record,
 * as a coroutine body that never suspends. create copies the captured calendar, schedules,
 * binding, group, view model and adapter into a new instance for the coroutine machinery, invoke
 * chains create with invokeSuspend, and invokeSuspend does all the work in one pass. That pass
 * sets seven weekday states and marks today, writes the summary and the group name, then advances
 * and saves the streak kept in the view model's store. It finishes by pushing the enabled flag
 * into the binding and showing or hiding the status labels.
 */
package app.home.group;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.TextView;

import app.data.presets.ListConstants;
import app.groups.GroupManager;
import app.groups.SetFlagSuspend;
import app.util.DialogHelper;
import app.ui.binding.SelectableRowBindingBase;
import app.ui.binding.DetailRowBinding;
import app.settings.AppHelper;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.GroupScheduleDBModel;
import com.elvedor.domain.model.StreakCountModel;
import com.google.android.gms.internal.measurement.L0_2;

import kotlin.jvm.internal.Intrinsics;
import e3.P_2;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GroupDetailUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read twice: get(7) gives today's weekday and getTimeInMillis() gives the streak stamp;
     * create hands the same instance, not a copy, to the new body.
     */
    public final Calendar $calendar;
    public final GroupListAdapter $adapter;
    public final SelectableRowBindingBase $binding;
    public final GroupDBModel $group;
    /**
     * Raw list; every element is cast to GroupScheduleDBModel, so any other element type throws
     * ClassCastException.
     */
    public final List $schedules;
    public final GroupManager $viewModel;

    public GroupDetailUpdater(Calendar calendar, List list, SelectableRowBindingBase selectableRowBindingBase, GroupDBModel groupDBModel, GroupManager groupManager, GroupListAdapter groupListAdapter, Continuation continuation) {
        super(2, continuation);
        this.$calendar = calendar;
        this.$schedules = list;
        this.$binding = selectableRowBindingBase;
        this.$group = groupDBModel;
        this.$viewModel = groupManager;
        this.$adapter = groupListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupDetailUpdater(this.$calendar, this.$schedules, this.$binding, this.$group, this.$viewModel, this.$adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a scope and a continuation, builds a fresh instance and runs its
        // body with Unit as the resumed value.
        return ((GroupDetailUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P_2.E(obj);
        // Field 7 is Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, which matches the
        // day numbers stored in schedules.
        int dayOfWeek = this.$calendar.get(7);
        // Day states: 0 = no schedule on that day, 1 = scheduled, 2 = scheduled and today
        Integer sundayState = new Integer(0);
        Iterable iterable = (Iterable) this.$schedules;
        // The isEmpty shortcut only skips creating an iterator; an empty list and a list with no
        // match both leave the state at 0.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // One schedule containing the day is enough, and the loop stops at the first
                // match.
                if (((GroupScheduleDBModel) it.next()).getDays().contains(new Integer(1))) {
                    sundayState = new Integer(1);
                    break;
                }
            }
        }
        this.$binding.setSundayState(sundayState);
        Integer mondayState = new Integer(0);
        Iterable iterable2 = (Iterable) this.$schedules;
        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                if (((GroupScheduleDBModel) it2.next()).getDays().contains(new Integer(2))) {
                    mondayState = new Integer(1);
                    break;
                }
            }
        }
        this.$binding.setMondayState(mondayState);
        Integer tuesdayState = new Integer(0);
        Iterable iterable3 = (Iterable) this.$schedules;
        if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
            Iterator it3 = iterable3.iterator();
            while (it3.hasNext()) {
                if (((GroupScheduleDBModel) it3.next()).getDays().contains(new Integer(3))) {
                    tuesdayState = new Integer(1);
                    break;
                }
            }
        }
        this.$binding.setTuesdayState(tuesdayState);
        Integer wednesdayState = new Integer(0);
        Iterable iterable4 = (Iterable) this.$schedules;
        if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
            Iterator it4 = iterable4.iterator();
            while (it4.hasNext()) {
                if (((GroupScheduleDBModel) it4.next()).getDays().contains(new Integer(4))) {
                    wednesdayState = new Integer(1);
                    break;
                }
            }
        }
        this.$binding.setWednesdayState(wednesdayState);
        Integer thursdayState = new Integer(0);
        Iterable iterable5 = (Iterable) this.$schedules;
        if (!(iterable5 instanceof Collection) || !((Collection) iterable5).isEmpty()) {
            Iterator it5 = iterable5.iterator();
            while (it5.hasNext()) {
                if (((GroupScheduleDBModel) it5.next()).getDays().contains(new Integer(5))) {
                    thursdayState = new Integer(1);
                    break;
                }
            }
        }
        this.$binding.setThursdayState(thursdayState);
        Integer fridayState = new Integer(0);
        Iterable iterable6 = (Iterable) this.$schedules;
        if (!(iterable6 instanceof Collection) || !((Collection) iterable6).isEmpty()) {
            Iterator it6 = iterable6.iterator();
            while (it6.hasNext()) {
                if (((GroupScheduleDBModel) it6.next()).getDays().contains(new Integer(6))) {
                    fridayState = new Integer(1);
                    break;
                }
            }
        }
        this.$binding.setFridayState(fridayState);
        Integer saturdayState = new Integer(0);
        Iterable iterable7 = (Iterable) this.$schedules;
        if (!(iterable7 instanceof Collection) || !((Collection) iterable7).isEmpty()) {
            Iterator it7 = iterable7.iterator();
            while (it7.hasNext()) {
                if (((GroupScheduleDBModel) it7.next()).getDays().contains(new Integer(7))) {
                    saturdayState = new Integer(1);
                    break;
                }
            }
        }
        this.$binding.setSaturdayState(saturdayState);
        // A second pass handles today: if any schedule contains today's number, that day's state
        // is overwritten from 1 to 2. Example: on a Wednesday (4) with one schedule for days 2 and
        // 4, Monday ends at 1 and Wednesday ends at 2.
        Iterable iterable8 = (Iterable) this.$schedules;
        if (!(iterable8 instanceof Collection) || !((Collection) iterable8).isEmpty()) {
            Iterator it8 = iterable8.iterator();
            while (it8.hasNext()) {
                if (((GroupScheduleDBModel) it8.next()).getDays().contains(new Integer(dayOfWeek))) {
                    // dayOfWeek comes from DAY_OF_WEEK, so it is always 1 to 7 and exactly one
                    // case applies; the outer break then ends the scan.
                    switch (dayOfWeek) {
                        case 1:
                            this.$binding.setSundayState(new Integer(2));
                            break;
                        case 2:
                            this.$binding.setMondayState(new Integer(2));
                            break;
                        case 3:
                            this.$binding.setTuesdayState(new Integer(2));
                            break;
                        case 4:
                            this.$binding.setWednesdayState(new Integer(2));
                            break;
                        case 5:
                            this.$binding.setThursdayState(new Integer(2));
                            break;
                        case 6:
                            this.$binding.setFridayState(new Integer(2));
                            break;
                        case 7:
                            this.$binding.setSaturdayState(new Integer(2));
                            break;
                    }
                    break;
                }
            }
        }
        // Inside this branch at least one count is 1 or more, so one of the three inner branches
        // always writes the label.
        if (this.$group.getTotalAppsInGroup() >= 1 || this.$group.getTotalSitesInGroup() >= 1) {
            // Clears the start icon that the empty-group branch below sets, in case this label
            // still carries it from an earlier bind.
            this.$binding.fifthLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            SelectableRowBindingBase selectableRowBindingBase = this.$binding;
            TextView textView = selectableRowBindingBase.fifthLabel;
            Context context = selectableRowBindingBase.getRoot().getContext();
            textView.setTextColor(ContextCompat.getColor(context, 2131034233));
            // Counts below 2 use the singular: 1 app and no sites gives "1 App", and 3 apps gives
            // "3 Apps". Sites follow the same rule.
            if (this.$group.getTotalAppsInGroup() > 0 && this.$group.getTotalSitesInGroup() < 1) {
                if (this.$group.getTotalAppsInGroup() < 2) {
                    this.$binding.fifthLabel.setText(this.$group.getTotalAppsInGroup() + " App");
                } else {
                    this.$binding.fifthLabel.setText(this.$group.getTotalAppsInGroup() + " Apps");
                }
            } else if (this.$group.getTotalAppsInGroup() < 1 && this.$group.getTotalSitesInGroup() > 0) {
                if (this.$group.getTotalSitesInGroup() < 2) {
                    this.$binding.fifthLabel.setText(this.$group.getTotalSitesInGroup() + " Site");
                } else {
                    this.$binding.fifthLabel.setText(this.$group.getTotalSitesInGroup() + " Sites");
                }
            } else if (this.$group.getTotalAppsInGroup() >= 1 && this.$group.getTotalSitesInGroup() >= 1) {
                // With both kinds present, the apps part is built first, and the sites part, with
                // its own singular rule, is attached after a comma.
                StringBuilder sb = new StringBuilder();
                if (this.$group.getTotalAppsInGroup() < 2) {
                    sb.append(this.$group.getTotalAppsInGroup());
                    sb.append(" App");
                } else {
                    sb.append(this.$group.getTotalAppsInGroup());
                    sb.append(" Apps");
                }
                String sb2 = sb.toString();
                if (this.$group.getTotalSitesInGroup() < 2) {
                    sb2 = L0_2.i(sb2, ", " + this.$group.getTotalSitesInGroup() + " Site");
                } else {
                    sb2 = L0_2.i(sb2, ", " + this.$group.getTotalSitesInGroup() + " Sites");
                }
                this.$binding.fifthLabel.setText(sb2);
            }
        } else {
            // With no apps and no sites, the label gets a fixed string from resources, the same
            // colour and a start drawable.
            SelectableRowBindingBase selectableRowBindingBase1 = this.$binding;
            TextView textView2 = selectableRowBindingBase1.fifthLabel;
            textView2.setText(selectableRowBindingBase1.getRoot().getContext().getString(2131951911));
            SelectableRowBindingBase selectableRowBindingBase2 = this.$binding;
            TextView textView3 = selectableRowBindingBase2.fifthLabel;
            Context context2 = selectableRowBindingBase2.getRoot().getContext();
            textView3.setTextColor(ContextCompat.getColor(context2, 2131034233));
            SelectableRowBindingBase selectableRowBindingBase3 = this.$binding;
            TextView textView4 = selectableRowBindingBase3.fifthLabel;
            Context context3 = selectableRowBindingBase3.getRoot().getContext();
            textView4.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context3, 2131165382), null, null, null);
        }
        this.$binding.thirdLabel.setText(this.$group.getGroupName());
        GroupManager groupManager = this.$viewModel;
        String id = this.$group.getId();
        groupManager.getClass();
        Intrinsics.checkNotNullParameter(id, "groupId");
        // Reads this group's saved streak by id; null means no record exists yet.
        StreakCountModel streak = groupManager.streakCountStore.getStreakCount(id);
        if (streak != null) {
            // Only a record dated before $calendar advances. Both are midnights, so the elapsed
            // days are added rounded to the nearest day: a 23- or 25-hour day around a clock
            // change counts as one day.
            if (streak.getDate() < this.$calendar.getTimeInMillis()) {
                // Example: a record at Monday midnight and a calendar at Thursday midnight give
                // 259,200,000 ms / 86,400,000 = 3 days added.
                long timeInMillis = Math.round((double) (this.$calendar.getTimeInMillis() - streak.getDate()) / 86400000);
                // Restamping the record with today means a second bind on the same day finds no
                // earlier date and adds nothing.
                streak.setDate(this.$calendar.getTimeInMillis());
                streak.setCurrentStreaks(streak.getCurrentStreaks() + ((int) timeInMillis));
                // The best streak only grows; it is raised to the current count whenever the
                // current count exceeds it.
                if (streak.getCurrentStreaks() > streak.getBestStreaks()) {
                    streak.setBestStreaks(streak.getCurrentStreaks());
                }
                this.$viewModel.saveStreak(this.$group.getId(), streak);
                // A goal of 0 or less turns the check off; the count must strictly exceed the
                // goal, so reaching it exactly is not enough.
                if (this.$group.getStreakGoal() > 0) {
                    if (streak.getCurrentStreaks() > this.$group.getStreakGoal()) {
                        GroupManager groupManager2 = this.$viewModel;
                        String id2 = this.$group.getId();
                        List list = ListConstants.ITEMS;
                        Context context4 = this.$binding.getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(context4, "binding.root.context");
                        // The passed goal moves to the next day preset (as on the block screen).
                        int goalValue = (int) AppHelper.getNextTimeValue(AppHelper.getDayOptions(context4), this.$group.getStreakGoal());
                        groupManager2.getClass();
                        Intrinsics.checkNotNullParameter(id2, "groupId");
                        // The goal update runs in the view model's scope, and this body continues
                        // without waiting for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(groupManager2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SetFlagSuspend(groupManager2, id2, goalValue, null));
                    }
                }
                TextView textView5 = this.$binding.fourthLabel;
                String streakText;
                // Counts of 0 and 1 use "day" and larger counts use "days": 0 gives "0 day
                // streak", and 4 gives "4 days streak".
                if (streak.getCurrentStreaks() <= 1) {
                    streakText = streak.getCurrentStreaks() + " day streak";
                } else {
                    streakText = streak.getCurrentStreaks() + " days streak";
                }
                textView5.setText(streakText);
                // After an advance the label is always made visible (0 is View.VISIBLE), even when
                // rounding added no days and the count is 0.
                this.$binding.fourthLabel.setVisibility(0);
            } else {
                this.$binding.fourthLabel.setText(streak.getCurrentStreaks() <= 1 ? streak.getCurrentStreaks() + " day streak" : streak.getCurrentStreaks() + " days streak");
                // Without an advance, the label is hidden (8 is View.GONE) only when the count is
                // 0.
                this.$binding.fourthLabel.setVisibility(streak.getCurrentStreaks() != 0 ? 0 : 8);
            }
        } else {
            // On first sight of this group, a record stamped with the calendar's time is saved, so
            // a later bind on a later day starts counting from it.
            this.$viewModel.saveStreak(this.$group.getId(), new StreakCountModel(this.$calendar.getTimeInMillis(), 0, 0));
            this.$binding.fourthLabel.setText("0 day streak");
            this.$binding.fourthLabel.setVisibility(8);
        }
        // Set the enabled flag on the generated binding, mark it dirty and rebind
        Boolean groupEnabled = this.$group.isGroupEnable();
        // The cast requires the generated DetailRowBinding; any other
        // SelectableRowBindingBase throws ClassCastException.
        DetailRowBinding bindingImpl = (DetailRowBinding) this.$binding;
        // Assigned before the dirty bit is set, so the rebind that follows sees the new value.
        bindingImpl.selected = groupEnabled;
        synchronized (bindingImpl) {
            // The OR keeps any other pending dirty bits and only adds bit 0x80.
            bindingImpl.dirtyFlags |= 0x80L;
        }
        bindingImpl.x();
        bindingImpl.N();
        // The status labels appear when DialogHelper.isActive reports false for the schedules or
        // when the group is disabled; both labels are hidden only for an enabled group whose
        // schedules it reports active.
        if (!DialogHelper.isActive(this.$schedules) || !this.$group.isGroupEnable()) {
            this.$adapter.getClass();
            this.$binding.firstLabel.setVisibility(0);
            TextView textView6 = this.$binding.secondLabel;
            textView6.setVisibility(0);
            textView6.setText(this.$binding.getRoot().getContext().getString(2131952085));
            textView6.setTextColor(ContextCompat.getColor(this.$binding.getRoot().getContext(), 2131034233));
        } else {
            this.$binding.firstLabel.setVisibility(8);
            this.$binding.secondLabel.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
