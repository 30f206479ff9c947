/*
 * Reacts to spinner selections on the group fragment by turning the chosen position into flags and
 * view states on the fragment's binding. One class serves several spinners: the listenerType given
 * at construction picks a branch, and each branch reads GroupFragment.binding afresh and skips
 * view work when it is null. Duration-style branches test whether the last option was picked,
 * store that as a Boolean on the binding, mark it changed and request a rebind, and some then
 * recompute the fragment's total. Enum-style branches map the position to a constant by ordinal
 * and then set visibility, text and toggle values on related views.
 */
package app.group.coroutines;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.L0_2;
import com.quadatra.ui.fragment.home.GroupFragment;

import app.ui.binding.PlayerSettingsBinding;
import app.ui.binding.ScheduleSettingsBinding;
import app.data.presets.AlternativeActiveState;
import app.data.presets.AlternativeType;
import app.data.presets.FilterType;
import app.data.presets.ListConstants;
import app.settings.AppHelper;

import java.util.List;

/**
 * Holds only the fragment and a branch number, so a fragment with several spinners uses one
 * instance per spinner, each built with the number matching that spinner's entries.
 */
public final class GroupSelectionListener implements AdapterView.OnItemSelectedListener {
    // Selects which spinner of the group screen this listener handles.
    public final int listenerType;
    /**
     * Its binding is read again on every callback rather than cached here, so a binding that was
     * replaced or cleared on the fragment is seen at the next selection.
     */
    public final GroupFragment fragment;

    public GroupSelectionListener(GroupFragment fragment, int listenerType) {
        this.listenerType = listenerType;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Values 0 to 6 have their own branches; any other value, such as 7, falls to default,
        // which handles the all-time option list.
        switch (this.listenerType) {
            case 0:
                GroupFragment groupFragment = this.fragment;
                PlayerSettingsBinding playerSettingsBinding = groupFragment.binding;
                if (playerSettingsBinding != null) {
                    List items = ListConstants.items;
                    // True only for the last entry of the option list. With five full-minute
                    // options, position 4 gives true and positions 0 to 3 give false. The list is
                    // built from the context on each call, so its size must match the spinner's
                    // adapter.
                    boolean bool = position == AppHelper.getFullMinuteOptions(groupFragment.requireContext()).size() - 1;
                    // The cast requires the binding object to be a ScheduleSettingsBinding; any
                    // other PlayerSettingsBinding implementation throws ClassCastException here.
                    ScheduleSettingsBinding scheduleSettingsBinding = (ScheduleSettingsBinding) playerSettingsBinding;
                    // The field is written directly, without a setter, so the following steps must
                    // set dirty bit 32 and request a rebind; otherwise views bound to this value
                    // keep their old state.
                    scheduleSettingsBinding.toggleValue9 = Boolean.valueOf(bool);
                    // The bit is OR-ed in while holding the binding's monitor, so other writers
                    // that also lock the binding don't lose bits set here.
                    synchronized (scheduleSettingsBinding) {
                        try {
                            scheduleSettingsBinding.dirtyFlags |= 32;
                        } finally {
                        }
                    }
                    scheduleSettingsBinding.x();
                    scheduleSettingsBinding.requestRebind();
                }
                // Runs even when the binding is null. Only cases 0 and 2 recompute the fragment's
                // total after their change; case 1 and default do not.
                GroupFragment.updateTotalTime(groupFragment);
                return;
            case 1:
                GroupFragment groupFragment2 = this.fragment;
                PlayerSettingsBinding playerSettingsBinding2 = groupFragment2.binding;
                if (playerSettingsBinding2 != null) {
                    List items = ListConstants.items;
                    // The same last-entry test, against the extended duration list. The result
                    // goes to toggleValue8 under dirty bit 8.
                    boolean bool2 = position == AppHelper.getExtendedDurationOptions(groupFragment2.requireContext()).size() - 1;
                    ScheduleSettingsBinding scheduleSettingsBinding2 = (ScheduleSettingsBinding) playerSettingsBinding2;
                    scheduleSettingsBinding2.toggleValue8 = Boolean.valueOf(bool2);
                    synchronized (scheduleSettingsBinding2) {
                        try {
                            scheduleSettingsBinding2.dirtyFlags |= 8;
                        } finally {
                        }
                    }
                    scheduleSettingsBinding2.x();
                    scheduleSettingsBinding2.requestRebind();
                    return;
                }
                return;
            case 2:
                GroupFragment groupFragment3 = this.fragment;
                PlayerSettingsBinding playerSettingsBinding3 = groupFragment3.binding;
                if (playerSettingsBinding3 != null) {
                    List items = ListConstants.items;
                    // The last-entry test on the check-count list goes to toggleValue7 under dirty
                    // bit 2, and the total is then recomputed as in case 0.
                    boolean bool3 = position == AppHelper.getCheckCountOptions(groupFragment3.requireContext()).size() - 1;
                    ScheduleSettingsBinding scheduleSettingsBinding3 = (ScheduleSettingsBinding) playerSettingsBinding3;
                    scheduleSettingsBinding3.toggleValue7 = Boolean.valueOf(bool3);
                    synchronized (scheduleSettingsBinding3) {
                        try {
                            scheduleSettingsBinding3.dirtyFlags |= 2;
                        } finally {
                        }
                    }
                    scheduleSettingsBinding3.x();
                    scheduleSettingsBinding3.requestRebind();
                }
                GroupFragment.updateTotalTime(groupFragment3);
                return;
            case 3:
                // Spinner entries must follow AlternativeType's declaration order. A position at
                // or past the number of constants throws ArrayIndexOutOfBoundsException before any
                // view is touched.
                AlternativeType type = AlternativeType.values()[position];
                GroupFragment groupFragment4 = this.fragment;
                PlayerSettingsBinding playerSettingsBinding4 = groupFragment4.binding;
                L0_2.t(playerSettingsBinding4 != null ? playerSettingsBinding4.sectionLayout2 : null);
                PlayerSettingsBinding playerSettingsBinding5 = groupFragment4.binding;
                // Holds label1 for the inner switch. It stays null when the binding is null, and
                // that makes each inner case return early.
                TextView view2 = null;
                // Before the type-specific work, both action icons are deactivated and label17 and
                // label24 are hidden (8 is View.GONE), so every type change starts from the same
                // cleared state.
                View view3 = playerSettingsBinding5 != null ? playerSettingsBinding5.actionIcon8 : null;
                if (view3 != null) {
                    view3.setActivated(false);
                }
                PlayerSettingsBinding playerSettingsBinding6 = groupFragment4.binding;
                TextView textView = playerSettingsBinding6 != null ? playerSettingsBinding6.label17 : null;
                if (textView != null) {
                    textView.setVisibility(8);
                }
                PlayerSettingsBinding playerSettingsBinding7 = groupFragment4.binding;
                View view4 = playerSettingsBinding7 != null ? playerSettingsBinding7.actionIcon15 : null;
                if (view4 != null) {
                    view4.setActivated(false);
                }
                PlayerSettingsBinding playerSettingsBinding8 = groupFragment4.binding;
                TextView textView2 = playerSettingsBinding8 != null ? playerSettingsBinding8.label24 : null;
                if (textView2 != null) {
                    textView2.setVisibility(8);
                }
                // Each ordinal sets toggleValue2 and toggleValue4 through setters and then sets
                // label1. Ordinal 0 hides label1. Ordinals 1 to 4 show it (0 is View.VISIBLE) with
                // a text resource chosen per ordinal. toggleValue2 is true only for ordinal 1 and
                // toggleValue4 only for ordinal 4. Ordinals past 4 change nothing beyond the reset
                // above.
                switch (type.ordinal()) {
                    case 0:
                        PlayerSettingsBinding playerSettingsBinding25 = groupFragment4.binding;
                        if (playerSettingsBinding25 != null) {
                            playerSettingsBinding25.setToggleValue2(Boolean.FALSE);
                        }
                        PlayerSettingsBinding playerSettingsBinding26 = groupFragment4.binding;
                        if (playerSettingsBinding26 != null) {
                            playerSettingsBinding26.setToggleValue4(Boolean.FALSE);
                        }
                        PlayerSettingsBinding playerSettingsBinding27 = groupFragment4.binding;
                        if (playerSettingsBinding27 != null) {
                            view2 = playerSettingsBinding27.label1;
                        }
                        if (view2 == null) {
                            return;
                        }
                        view2.setVisibility(8);
                        return;
                    case 1:
                        PlayerSettingsBinding playerSettingsBinding13 = groupFragment4.binding;
                        if (playerSettingsBinding13 != null) {
                            playerSettingsBinding13.setToggleValue2(Boolean.TRUE);
                        }
                        PlayerSettingsBinding playerSettingsBinding14 = groupFragment4.binding;
                        if (playerSettingsBinding14 != null) {
                            playerSettingsBinding14.setToggleValue4(Boolean.FALSE);
                        }
                        PlayerSettingsBinding playerSettingsBinding15 = groupFragment4.binding;
                        TextView textView4 = playerSettingsBinding15 != null ? playerSettingsBinding15.label1 : null;
                        if (textView4 != null) {
                            textView4.setVisibility(0);
                        }
                        PlayerSettingsBinding playerSettingsBinding16 = groupFragment4.binding;
                        if (playerSettingsBinding16 != null) {
                            view2 = playerSettingsBinding16.label1;
                        }
                        if (view2 == null) {
                            return;
                        }
                        // The text comes from the fragment's resources, so the fragment must be
                        // attached when the selection arrives.
                        view2.setText(groupFragment4.getResources().getString(2131951676));
                        return;
                    case 2:
                        PlayerSettingsBinding playerSettingsBinding17 = groupFragment4.binding;
                        if (playerSettingsBinding17 != null) {
                            playerSettingsBinding17.setToggleValue2(Boolean.FALSE);
                        }
                        PlayerSettingsBinding playerSettingsBinding18 = groupFragment4.binding;
                        if (playerSettingsBinding18 != null) {
                            playerSettingsBinding18.setToggleValue4(Boolean.FALSE);
                        }
                        PlayerSettingsBinding playerSettingsBinding19 = groupFragment4.binding;
                        TextView textView5 = playerSettingsBinding19 != null ? playerSettingsBinding19.label1 : null;
                        if (textView5 != null) {
                            textView5.setVisibility(0);
                        }
                        PlayerSettingsBinding playerSettingsBinding20 = groupFragment4.binding;
                        if (playerSettingsBinding20 != null) {
                            view2 = playerSettingsBinding20.label1;
                        }
                        if (view2 == null) {
                            return;
                        }
                        view2.setText(groupFragment4.getResources().getString(2131951797));
                        return;
                    case 3:
                        PlayerSettingsBinding playerSettingsBinding9 = groupFragment4.binding;
                        if (playerSettingsBinding9 != null) {
                            playerSettingsBinding9.setToggleValue2(Boolean.FALSE);
                        }
                        PlayerSettingsBinding playerSettingsBinding10 = groupFragment4.binding;
                        if (playerSettingsBinding10 != null) {
                            playerSettingsBinding10.setToggleValue4(Boolean.FALSE);
                        }
                        PlayerSettingsBinding playerSettingsBinding11 = groupFragment4.binding;
                        TextView textView3 = playerSettingsBinding11 != null ? playerSettingsBinding11.label1 : null;
                        if (textView3 != null) {
                            textView3.setVisibility(0);
                        }
                        PlayerSettingsBinding playerSettingsBinding12 = groupFragment4.binding;
                        if (playerSettingsBinding12 != null) {
                            view2 = playerSettingsBinding12.label1;
                        }
                        if (view2 == null) {
                            return;
                        }
                        view2.setText(groupFragment4.getResources().getString(2131951842));
                        return;
                    case 4:
                        PlayerSettingsBinding playerSettingsBinding21 = groupFragment4.binding;
                        if (playerSettingsBinding21 != null) {
                            playerSettingsBinding21.setToggleValue2(Boolean.FALSE);
                        }
                        PlayerSettingsBinding playerSettingsBinding22 = groupFragment4.binding;
                        if (playerSettingsBinding22 != null) {
                            playerSettingsBinding22.setToggleValue4(Boolean.TRUE);
                        }
                        PlayerSettingsBinding playerSettingsBinding23 = groupFragment4.binding;
                        TextView textView6 = playerSettingsBinding23 != null ? playerSettingsBinding23.label1 : null;
                        if (textView6 != null) {
                            textView6.setVisibility(0);
                        }
                        PlayerSettingsBinding playerSettingsBinding24 = groupFragment4.binding;
                        if (playerSettingsBinding24 != null) {
                            view2 = playerSettingsBinding24.label1;
                        }
                        if (view2 == null) {
                            return;
                        }
                        view2.setText(groupFragment4.getResources().getString(2131951938));
                        return;
                    default:
                        return;
                }
            case 4:
                // The position maps to AlternativeActiveState by ordinal, under the same ordering
                // and range rule as case 3.
                AlternativeActiveState state = AlternativeActiveState.values()[position];
                GroupFragment groupFragment5 = this.fragment;
                PlayerSettingsBinding playerSettingsBinding28 = groupFragment5.binding;
                ConstraintLayout constraintLayout = playerSettingsBinding28 != null ? playerSettingsBinding28.sectionLayout2 : null;
                if (constraintLayout != null) {
                    // The transition is started before toggleValue3 changes, so the layout shift
                    // from the rebind is animated within sectionLayout2. Starting it after the
                    // change would apply the change without animation.
                    TransitionManager.beginDelayedTransition(constraintLayout, new AutoTransition());
                }
                int ordinal2 = state.ordinal();
                // Ordinals 0 and 1 both clear toggleValue3 and ordinal 2 sets it; for example,
                // position 2 gives TRUE. Any later ordinal returns after starting the transition
                // and changes no state.
                if (ordinal2 != 0 && ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        return;
                    }
                    PlayerSettingsBinding playerSettingsBinding29 = groupFragment5.binding;
                    if (playerSettingsBinding29 == null) {
                        return;
                    }
                    playerSettingsBinding29.setToggleValue3(Boolean.TRUE);
                    return;
                }
                PlayerSettingsBinding playerSettingsBinding30 = groupFragment5.binding;
                if (playerSettingsBinding30 == null) {
                    return;
                }
                playerSettingsBinding30.setToggleValue3(Boolean.FALSE);
                return;
            case 5:
                // The binding is passed as read at this moment, and it may be null. FilterType
                // order must match the spinner's entries, or the lookup picks the wrong constant
                // or goes out of range.
                GroupFragment.updateModeUi(this.fragment, FilterType.values()[position], this.fragment.binding);
                return;
            case 6:
                GroupFragment groupFragment6 = this.fragment;
                PlayerSettingsBinding playerSettingsBinding31 = groupFragment6.binding;
                if (playerSettingsBinding31 != null) {
                    // Only the first entry, position 0, sets toggleValue11 true; every later
                    // position sets it false. Dirty bit 4096 marks this value for the rebind.
                    boolean bool4 = position <= 0;
                    ScheduleSettingsBinding scheduleSettingsBinding4 = (ScheduleSettingsBinding) playerSettingsBinding31;
                    scheduleSettingsBinding4.toggleValue11 = Boolean.valueOf(bool4);
                    synchronized (scheduleSettingsBinding4) {
                        try {
                            scheduleSettingsBinding4.dirtyFlags |= 4096;
                        } finally {
                        }
                    }
                    scheduleSettingsBinding4.x();
                    scheduleSettingsBinding4.requestRebind();
                }
                return;
            default:
                // Handles any listenerType outside 0 to 6. Picking the last entry of the all-time
                // list sets toggleValue10 true under dirty bit 256, and no total recomputation
                // follows.
                GroupFragment groupFragment7 = this.fragment;
                PlayerSettingsBinding playerSettingsBinding32 = groupFragment7.binding;
                if (playerSettingsBinding32 != null) {
                    List items = ListConstants.items;
                    boolean bool5 = position == AppHelper.getAllTimeOptions(groupFragment7.requireContext()).size() - 1;
                    ScheduleSettingsBinding scheduleSettingsBinding5 = (ScheduleSettingsBinding) playerSettingsBinding32;
                    scheduleSettingsBinding5.toggleValue10 = Boolean.valueOf(bool5);
                    synchronized (scheduleSettingsBinding5) {
                        try {
                            scheduleSettingsBinding5.dirtyFlags |= 256;
                        } finally {
                        }
                    }
                    scheduleSettingsBinding5.x();
                    scheduleSettingsBinding5.requestRebind();
                    return;
                }
                return;
        }
    }

    /**
     * A cleared selection changes nothing, so flags and views keep the state left by the last
     * chosen item.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
