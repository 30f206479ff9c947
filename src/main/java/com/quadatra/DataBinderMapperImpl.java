/*
 * Maps an inflated layout's root view to the binding object for that layout. A layout resource id
 * is first turned into an index from 1 to 47 through the static layoutIds table. b then switches
 * on that index and checks the root view's tag against the exact string "layout/<name>_0". If the
 * tag matches, b either calls a binding constructor that takes only the view, or, for eight
 * layouts, builds the binding in place from an Object array of child views. c uses the same table
 * only to require a tag on the first view, and otherwise returns null.
 */
package com.quadatra;

import app.ui.binding.BottomNavFragmentBinding;
import app.ui.binding.ButtonItemBinding;
import app.ui.binding.ButtonTextItemBinding;
import app.ui.binding.CardActionBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CustomDialogLayoutBinding;
import app.ui.binding.ImprovementDialogLayoutBinding;
import app.ui.binding.ActivityReplacementAppBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.CheckableCardBinding;
import app.ui.binding.DetailRowBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.DividerRowBinding;
import app.ui.binding.FullContentBinding;
import app.ui.binding.IconItemBinding;
import app.ui.binding.ImageHeaderBinding;
import app.ui.binding.ItemActionBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.ItemProgressWeekLayoutBinding;
import app.ui.binding.RecyclerItemBinding;
import app.ui.binding.BottomDailyOpenGoalSelectionSheetBindingImpl;
import app.ui.binding.ScheduleSettingsBinding;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.SearchListBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.SettingsListBindingImpl;
import app.ui.binding.SettingsPanelBinding;
import app.ui.binding.SimpleItemBinding;
import app.ui.binding.LayoutDisplayOverPermissionBinding;
import app.ui.binding.SingleButtonBinding;
import app.ui.binding.SwitchCardBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextPairItemBinding;
import app.ui.binding.ToggleBinding;
import app.ui.binding.ScheduleStateBinding;
import app.ui.binding.VideoCardBinding;
import app.ui.binding.VideoDetailBinding;
import app.ui.binding.VideoFrameBinding;
import app.ui.binding.VideoItemBindingImpl;
import app.ui.binding.LayoutAccessibilityPermissionBinding;
import app.ui.binding.WebViewBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.mklimek.frameviedoview.FrameVideoView;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import app.ui.items.ItemHeaderBinding;

/**
 * The one piece of state shared across calls is the static layoutIds table, which is filled once
 * when the class is initialised and read by both b and c. Both methods check for a tag only when
 * the layout id has a positive entry in that table. Ids outside the table go straight to a null
 * result, without the view being examined.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // layout resource id -> index used by the switch in b()
    public static final SparseIntArray layoutIds = new SparseIntArray(47);
    
    static {
        // Each layout resource id maps to its own index from 1 to 47, given in alphabetical order
        // of layout name. The switch in b selects on this index, not on the resource id. Index 0
        // is never assigned, because SparseIntArray.get returns 0 for a missing key and b reads 0
        // as "not found".
        layoutIds.put(R.layout.accessibility_permission_dialog_layout, 1);
        layoutIds.put(R.layout.activity_breathing, 2);
        layoutIds.put(R.layout.activity_intentional_reason, 3);
        // Example: activity_main becomes index 4, which selects the case that returns a
        // BottomNavFragmentBinding.
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_permission_request, 5);
        layoutIds.put(R.layout.activity_replacement_app, 6);
        layoutIds.put(R.layout.activity_splash, 7);
        layoutIds.put(R.layout.activity_web_view, 8);
        layoutIds.put(R.layout.add_app_group_bottom_sheet, 9);
        layoutIds.put(R.layout.bottom_battery_optimization, 10);
        layoutIds.put(R.layout.bottom_custom_blocking_layout, 11);
        layoutIds.put(R.layout.bottom_daily_open_goal_selection_sheet, 12);
        layoutIds.put(R.layout.bottom_faq, 13);
        layoutIds.put(R.layout.bottom_menu_app_selection, 14);
        layoutIds.put(R.layout.bottom_parental_passcode_layout, 15);
        layoutIds.put(R.layout.bottom_recovery_code_layout, 16);
        layoutIds.put(R.layout.bottom_replacement_app_selection, 17);
        layoutIds.put(R.layout.bottom_streak_goal_selection_sheet, 18);
        layoutIds.put(R.layout.bottom_successful_setup, 19);
        layoutIds.put(R.layout.bottom_tip_jar, 20);
        layoutIds.put(R.layout.custom_dialog_layout, 21);
        layoutIds.put(R.layout.custom_report_bug_layout, 22);
        layoutIds.put(R.layout.drop_down_menu_item, 23);
        layoutIds.put(R.layout.feedback_dialog_layout, 24);
        layoutIds.put(R.layout.fragment_group, 25);
        layoutIds.put(R.layout.fragment_intro, 26);
        layoutIds.put(R.layout.fragment_more, 27);
        layoutIds.put(R.layout.fragment_progress, 28);
        layoutIds.put(R.layout.fragment_settings, 29);
        layoutIds.put(R.layout.improvement_dialog_layout, 30);
        layoutIds.put(R.layout.item_bottom_installed_apps, 31);
        layoutIds.put(R.layout.item_bottom_websites, 32);
        layoutIds.put(R.layout.item_daily_screentime_goal_layout, 33);
        layoutIds.put(R.layout.item_group_schedule_layout, 34);
        layoutIds.put(R.layout.item_grouplist_layout, 35);
        layoutIds.put(R.layout.item_progress_app_layout, 36);
        layoutIds.put(R.layout.item_progress_week_layout, 37);
        layoutIds.put(R.layout.item_unlock_reasons, 38);
        layoutIds.put(R.layout.layout_accessibility_permission, 39);
        layoutIds.put(R.layout.layout_all_set, 40);
        layoutIds.put(R.layout.layout_battery_permission, 41);
        layoutIds.put(R.layout.layout_display_over_permission, 42);
        layoutIds.put(R.layout.layout_how_to_quadatra_tutorial, 43);
        layoutIds.put(R.layout.layout_usage_permission, 44);
        layoutIds.put(R.layout.manage_notification_dialog_layout, 45);
        layoutIds.put(R.layout.overlay_layout, 46);
        // This is the 47th put, matching the initial capacity given to the SparseIntArray. A new
        // layout needs a put here with an unused positive index and also a matching case in b. A
        // put without a case makes b fall out of the switch, since the switch has no default, and
        // b then returns null.
        layoutIds.put(R.layout.uninstall_overlay_layout, 47);
    }
    
    /**
     * Builds a new list on every call, so no list is shared between callers. The list holds
     * exactly two mappers, in a fixed order.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two adds below. Resizing is never needed.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        // The data binding library's base adapters mapper goes first in the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The DataBinderMapperImpl from the base_module package goes second.
        result.add(new com.pelviza.base_module.DataBinderMapperImpl());
        return result;
    }
    
    /**
     * Resolves a binding for one root view. The layout id is translated through layoutIds, and a
     * positive index requires the view's tag to equal the string that index's case expects;
     * otherwise an exception is thrown. Thirty-nine cases hand the view to a one-argument binding
     * constructor. Eight cases build the binding here by casting entries of an Object array to
     * view types, then setting flags and tags. The result is null only when the id has no positive
     * entry in layoutIds.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // Example: R.layout.activity_main was put with 4, so this yields 4. A layout id that was
        // never put yields 0, which fails the test below and leads straight to the final return
        // null; the tag is never read in that case.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A negative stored value would also be skipped here, but the static block puts only
        // values from 1 to 47.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is a RuntimeException, not a null result. It is raised before the
            // switch, so an untagged view fails the same way for all 47 layouts.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 47 has a case, and each case ends in a return or a throw, so
            // with the table's entries no path leaves this switch normally. The string literal is
            // the receiver of equals, so the comparison uses String.equals whatever type the tag
            // is. A tag of another type, such as an Integer, fails the match and throws.
            switch(localizedLayoutId) {
                case  1:
                {
                    // The binding class chosen in each case does not follow the layout name; here
                    // accessibility_permission_dialog_layout yields a VideoCardBinding. This
                    // switch is the only place in b where that pairing is set.
                    if ("layout/accessibility_permission_dialog_layout_0".equals(tag)) {
                        // Example: b(view, R.layout.accessibility_permission_dialog_layout) with
                        // the view tagged "layout/accessibility_permission_dialog_layout_0" gets
                        // index 1, passes the null check and matches here. Each such call creates
                        // a new VideoCardBinding.
                        return new VideoCardBinding(view);
            }
            // The message names the expected layout and the tag actually seen. Example: passing
            // this layout's id with a view tagged "layout/activity_main_0" lands here, even though
            // that tag is valid for case 4.
            throw new IllegalArgumentException("The tag for accessibility_permission_dialog_layout is invalid. Received: " + tag);
        }
                case  2:
                {
                    if ("layout/activity_breathing_0".equals(tag)) {
                        // VideoItemBindingImpl is one of three Impl-suffixed classes in this
                        // switch, along with those in cases 12 and 28. All three are built with
                        // the one-argument constructor.
                        return new VideoItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_breathing is invalid. Received: " + tag);
        }
                case  3:
                {
                    if ("layout/activity_intentional_reason_0".equals(tag)) {
                        // views of the layout, indexed by binding position
                        Object[] bindings = ViewDataBinding.M(view, 7, null, ListScreenBinding.VIEW_INDEXES);
                        // Arguments follow the constructor's parameter order, not index order:
                        // entry 1 goes first as an ImageView and entry 0 goes fourth as a
                        // ConstraintLayout. Entry 2 is never read. Each cast throws
                        // ClassCastException if the layout holds a different view type at that
                        // index.
                        ListScreenBinding binding = new ListScreenBinding(null, view,
                                (ImageView) bindings[1], (MaterialButton) bindings[6], (EditText) bindings[3],
                                (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (TextView) bindings[4]);
                        // -1L has all 64 bits set, so every bit the binding uses in this mask
                        // starts out set.
                        binding.dirtyFlags = -1L;
                        // Clears the plain tag of the view held in container. Tags stored with an
                        // int key, such as the one set next, are kept separately by View and are
                        // not touched by this call.
                        binding.container.setTag(null);
                        // data binding's tag key on the root view
                        view.setTag(2131296491, binding);
                        // This call runs after the mask and the keyed tag are set, which is the
                        // order every inline case follows. The final call itself differs by case:
                        // invalidateAll in cases 3, 6, 23 and 31, markDirty in cases 11, 46 and
                        // 47, and resetDirty in case 29.
                        binding.invalidateAll();
                        return binding;
            }
            throw new IllegalArgumentException("The tag for activity_intentional_reason is invalid. Received: " + tag);
        }
                case  4:
                {
                    if ("layout/activity_main_0".equals(tag)) {
                        // None of the dirty-mask, tag-clearing or keyed-tag steps of the inline
                        // cases appear in one-argument cases like this one. The root view is their
                        // only input.
                        return new BottomNavFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
                case  5:
                {
                    if ("layout/activity_permission_request_0".equals(tag)) {
                        return new SettingsPanelBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_permission_request is invalid. Received: " + tag);
        }
                case  6:
                {
                    if ("layout/activity_replacement_app_0".equals(tag)) {
                        // Seven entries are used, indices 0 to 6, and every one is read. Entries 2
                        // and 4 are cast to ImageView, 1 and 5 to TextView, 3 to CardView, 6 to
                        // MaterialButton and 0 to ConstraintLayout. The index table constant has a
                        // different name in each binding class (VIEW_INDEXES, VIEWS_WITH_IDS,
                        // viewIdIndexes, sViewsWithIds), so it has to be taken from the class
                        // being built.
                        Object[] bindings = ViewDataBinding.M(view, 7, null, ActivityReplacementAppBinding.VIEWS_WITH_IDS);
                        ActivityReplacementAppBinding binding = new ActivityReplacementAppBinding(null, view,
                                (ImageView) bindings[2], (MaterialButton) bindings[6], (CardView) bindings[3],
                                (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1],
                                (TextView) bindings[5]);
                        binding.dirtyFlags = -1L;
                        // Only container has its plain tag cleared. No other view passed to this
                        // binding is touched in this case.
                        binding.container.setTag(null);
                        view.setTag(2131296491, binding);
                        binding.invalidateAll();
                        return binding;
            }
            throw new IllegalArgumentException("The tag for activity_replacement_app is invalid. Received: " + tag);
        }
                case  7:
                {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new LoaderBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
                case  8:
                {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new WebViewBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
                case  9:
                {
                    if ("layout/add_app_group_bottom_sheet_0".equals(tag)) {
                        return new ScheduleSettingsBinding(view);
            }
            throw new IllegalArgumentException("The tag for add_app_group_bottom_sheet is invalid. Received: " + tag);
        }
                case  10:
                {
                    if ("layout/bottom_battery_optimization_0".equals(tag)) {
                        return new CardActionBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_battery_optimization is invalid. Received: " + tag);
        }
                case  11:
                {
                    if ("layout/bottom_custom_blocking_layout_0".equals(tag)) {
                        // Indices 0 to 30 give 31 entries. Seventeen of them reach the
                        // constructor, and the other 14 are not read anywhere in this case. Entry
                        // 0 is cast to NestedScrollView, unlike the ConstraintLayout used at entry
                        // 0 in cases 3, 6 and 31.
                        Object[] bindings = ViewDataBinding.M(view, 31, null, FullContentBinding.viewIdIndexes);
                        // Three MaterialButtons come first, from entries 14, 29 and 10. ImageView
                        // and ShapeableImageView entries then alternate, so an index moved between
                        // those two types must also change its cast.
                        FullContentBinding binding = new FullContentBinding(null, view,
                                (MaterialButton) bindings[14], (MaterialButton) bindings[29], (MaterialButton) bindings[10],
                                (ShapeableImageView) bindings[28], (ImageView) bindings[5], (ShapeableImageView) bindings[18],
                                (ImageView) bindings[12], (ShapeableImageView) bindings[22], (ShapeableImageView) bindings[25],
                                (ConstraintLayout) bindings[3], (NestedScrollView) bindings[0], (TextView) bindings[7],
                                (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[30],
                                (TextView) bindings[1], (TextView) bindings[13]);
                        binding.dirtyFlags = -1L;
                        // Two fields, scrollContainer and titleText, have their plain tags
                        // cleared. Case 3 clears only one.
                        binding.scrollContainer.setTag(null);
                        binding.titleText.setTag(null);
                        // The binding is stored under the same int key that every inline case
                        // uses. getTag with that key on the root then returns this binding.
                        view.setTag(2131296491, binding);
                        binding.markDirty();
                        return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_custom_blocking_layout is invalid. Received: " + tag);
        }
                case  12:
                {
                    if ("layout/bottom_daily_open_goal_selection_sheet_0".equals(tag)) {
                        return new BottomDailyOpenGoalSelectionSheetBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for bottom_daily_open_goal_selection_sheet is invalid. Received: " + tag);
        }
                case  13:
                {
                    if ("layout/bottom_faq_0".equals(tag)) {
                        return new VideoDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_faq is invalid. Received: " + tag);
        }
                case  14:
                {
                    if ("layout/bottom_menu_app_selection_0".equals(tag)) {
                        return new SearchFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_menu_app_selection is invalid. Received: " + tag);
        }
                case  15:
                {
                    if ("layout/bottom_parental_passcode_layout_0".equals(tag)) {
                        return new ImageHeaderBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_parental_passcode_layout is invalid. Received: " + tag);
        }
                case  16:
                {
                    if ("layout/bottom_recovery_code_layout_0".equals(tag)) {
                        return new ListItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_recovery_code_layout is invalid. Received: " + tag);
        }
                case  17:
                {
                    if ("layout/bottom_replacement_app_selection_0".equals(tag)) {
                        return new SearchListBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_replacement_app_selection is invalid. Received: " + tag);
        }
                case  18:
                {
                    if ("layout/bottom_streak_goal_selection_sheet_0".equals(tag)) {
                        return new RecyclerItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_streak_goal_selection_sheet is invalid. Received: " + tag);
        }
                case  19:
                {
                    if ("layout/bottom_successful_setup_0".equals(tag)) {
                        return new TextItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_successful_setup is invalid. Received: " + tag);
        }
                case  20:
                {
                    if ("layout/bottom_tip_jar_0".equals(tag)) {
                        return new DetailScreenBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_tip_jar is invalid. Received: " + tag);
        }
                case  21:
                {
                    if ("layout/custom_dialog_layout_0".equals(tag)) {
                        return new CustomDialogLayoutBinding(view);
            }
            throw new IllegalArgumentException("The tag for custom_dialog_layout is invalid. Received: " + tag);
        }
                case  22:
                {
                    if ("layout/custom_report_bug_layout_0".equals(tag)) {
                        return new SwitchCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for custom_report_bug_layout is invalid. Received: " + tag);
        }
                case  23:
                {
                    if ("layout/drop_down_menu_item_0".equals(tag)) {
                        // The call passes a count of 1 and null where the other inline cases pass
                        // an index table. Its element 0 is cast to TextView, and it is the only
                        // view given to the constructor.
                        SimpleItemBinding binding = new SimpleItemBinding(null, view,
                                (TextView) ViewDataBinding.M(view, 1, null, null)[0]);
                        // The all-bits-set mask is assigned even though this binding receives only
                        // one view.
                        binding.dirtyFlags = -1L;
                        binding.textView.setTag(null);
                        view.setTag(2131296491, binding);
                        binding.invalidateAll();
                        return binding;
            }
            throw new IllegalArgumentException("The tag for drop_down_menu_item is invalid. Received: " + tag);
        }
                case  24:
                {
                    if ("layout/feedback_dialog_layout_0".equals(tag)) {
                        return new CardTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for feedback_dialog_layout is invalid. Received: " + tag);
        }
                case  25:
                {
                    if ("layout/fragment_group_0".equals(tag)) {
                        return new ToggleBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        }
                case  26:
                {
                    if ("layout/fragment_intro_0".equals(tag)) {
                        return new IconItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
                case  27:
                {
                    if ("layout/fragment_more_0".equals(tag)) {
                        return new SettingsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
                case  28:
                {
                    if ("layout/fragment_progress_0".equals(tag)) {
                        return new SettingsListBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
                case  29:
                {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        // Indices 0 to 116 give 117 entries. Index 116 is the highest one read, as
                        // the single ShapeableImageView.
                        Object[] bindings = ViewDataBinding.M(view, 117, null, SettingsFragmentBinding.VIEW_INDEXES);
                        // After the leading null and the root come 87 view arguments: 86 casts
                        // plus the included ItemHeaderBinding, matched by position only. Long runs
                        // share a type, such as 20 ImageViews, 8 Spinners, 8 MaterialSwitches and
                        // 28 TextViews. Swapping two arguments of the same type still compiles but
                        // binds each field to the other view, so every edit must be checked
                        // against the constructor's parameter list.
                        SettingsFragmentBinding binding = new SettingsFragmentBinding(null, view,
                                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[64],
                                (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[84], (ConstraintLayout) bindings[22],
                                (MaterialButton) bindings[4], (MaterialButton) bindings[7], (MaterialButton) bindings[60],
                                (MaterialButton) bindings[115], (MaterialButton) bindings[40], (MaterialButton) bindings[108],
                                (MaterialButton) bindings[24],
                                (EditText) bindings[17],
                                (ImageView) bindings[42], (ImageView) bindings[63], (ImageView) bindings[83], (ImageView) bindings[97],
                                (ImageView) bindings[3], (ImageView) bindings[105], (ImageView) bindings[6], (ImageView) bindings[67],
                                (ImageView) bindings[112], (ImageView) bindings[79], (ImageView) bindings[37], (ImageView) bindings[13],
                                (ImageView) bindings[93], (ImageView) bindings[75], (ImageView) bindings[48], (ImageView) bindings[101],
                                (ImageView) bindings[53], (ImageView) bindings[57], (ImageView) bindings[71], (ImageView) bindings[88],
                                (ShapeableImageView) bindings[116],
                                (ConstraintLayout) bindings[43], (ScrollView) bindings[26], (ConstraintLayout) bindings[20],
                                (ConstraintLayout) bindings[98], (ConstraintLayout) bindings[0],
                                // included layout, bound only when present
                                bindings[25] != null ? ItemHeaderBinding.bind((View) bindings[25]) : null,
                                (ConstraintLayout) bindings[8],
                                (Spinner) bindings[69], (Spinner) bindings[39], (Spinner) bindings[14], (Spinner) bindings[77],
                                (Spinner) bindings[51], (Spinner) bindings[103], (Spinner) bindings[73], (Spinner) bindings[91],
                                (ConstraintLayout) bindings[27],
                                (MaterialSwitch) bindings[107], (MaterialSwitch) bindings[114], (MaterialSwitch) bindings[81],
                                (MaterialSwitch) bindings[87], (MaterialSwitch) bindings[95], (MaterialSwitch) bindings[46],
                                (MaterialSwitch) bindings[55], (MaterialSwitch) bindings[59],
                                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[16],
                                (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[21], (TextView) bindings[9],
                                (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[32], (TextView) bindings[106],
                                (TextView) bindings[33], (TextView) bindings[68], (TextView) bindings[113], (TextView) bindings[80],
                                (TextView) bindings[38], (TextView) bindings[61], (TextView) bindings[94], (TextView) bindings[76],
                                (TextView) bindings[50], (TextView) bindings[102], (TextView) bindings[54], (TextView) bindings[58],
                                (TextView) bindings[72], (TextView) bindings[90], (TextView) bindings[49], (TextView) bindings[29]);
                        binding.dirtyFlags = -1L;
                        // Twenty-five fields, from panelRoot through labelJ, have their plain tags
                        // cleared here. The other views passed to the constructor are left alone
                        // in this case.
                        binding.panelRoot.setTag(null);
                        binding.panelA.setTag(null);
                        binding.panelC.setTag(null);
                        binding.panelE.setTag(null);
                        binding.buttonA.setTag(null);
                        binding.buttonB.setTag(null);
                        binding.buttonG.setTag(null);
                        binding.inputField.setTag(null);
                        binding.imageE.setTag(null);
                        binding.imageG.setTag(null);
                        binding.imageL.setTag(null);
                        binding.panelG.setTag(null);
                        // The root (panelI) was built from index 0. Clearing its plain tag happens after
                        // the tag check at the top of b has already used the local copy.
                        binding.panelI.setTag(null);
                        binding.panelJ.setTag(null);
                        binding.spinnerC.setTag(null);
                        binding.labelA.setTag(null);
                        binding.labelB.setTag(null);
                        binding.labelC.setTag(null);
                        binding.labelD.setTag(null);
                        binding.labelE.setTag(null);
                        binding.labelF.setTag(null);
                        binding.labelG.setTag(null);
                        binding.labelH.setTag(null);
                        binding.labelI.setTag(null);
                        binding.labelJ.setTag(null);
                        // This is the same keyed tag as in the other inline cases, set after all
                        // 25 plain tags are cleared.
                        view.setTag(2131296491, binding);
                        binding.resetDirty();
                        return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
                case  30:
                {
                    if ("layout/improvement_dialog_layout_0".equals(tag)) {
                        return new ImprovementDialogLayoutBinding(view);
            }
            throw new IllegalArgumentException("The tag for improvement_dialog_layout is invalid. Received: " + tag);
        }
                case  31:
                {
                    if ("layout/item_bottom_installed_apps_0".equals(tag)) {
                        // Indices 0 to 8 give nine entries, but only 0 and 3 to 7 are read;
                        // entries 1, 2 and 8 never reach the constructor. Entry 7 is cast to
                        // CheckBox, the only CheckBox cast anywhere in b.
                        Object[] bindings = ViewDataBinding.M(view, 9, null, CheckableCardBinding.VIEW_INDEXES);
                        CheckableCardBinding binding = new CheckableCardBinding(null, view,
                                (CheckBox) bindings[7], (ImageView) bindings[3], (ImageView) bindings[5],
                                (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[6]);
                        binding.dirtyFlags = -1L;
                        // container is the only field whose plain tag is cleared before the keyed
                        // tag is stored.
                        binding.container.setTag(null);
                        view.setTag(2131296491, binding);
                        binding.invalidateAll();
                        return binding;
            }
            throw new IllegalArgumentException("The tag for item_bottom_installed_apps is invalid. Received: " + tag);
        }
                case  32:
                {
                    if ("layout/item_bottom_websites_0".equals(tag)) {
                        return new DividerRowBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_bottom_websites is invalid. Received: " + tag);
        }
                case  33:
                {
                    if ("layout/item_daily_screentime_goal_layout_0".equals(tag)) {
                        return new SingleButtonBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_daily_screentime_goal_layout is invalid. Received: " + tag);
        }
                case  34:
                {
                    if ("layout/item_group_schedule_layout_0".equals(tag)) {
                        return new ScheduleStateBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_group_schedule_layout is invalid. Received: " + tag);
        }
                case  35:
                {
                    if ("layout/item_grouplist_layout_0".equals(tag)) {
                        return new DetailRowBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_grouplist_layout is invalid. Received: " + tag);
        }
                case  36:
                {
                    if ("layout/item_progress_app_layout_0".equals(tag)) {
                        return new ProgressItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_progress_app_layout is invalid. Received: " + tag);
        }
                case  37:
                {
                    if ("layout/item_progress_week_layout_0".equals(tag)) {
                        return new ItemProgressWeekLayoutBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_progress_week_layout is invalid. Received: " + tag);
        }
                case  38:
                {
                    if ("layout/item_unlock_reasons_0".equals(tag)) {
                        return new TextPairItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_unlock_reasons is invalid. Received: " + tag);
        }
                case  39:
                {
                    if ("layout/layout_accessibility_permission_0".equals(tag)) {
                        return new LayoutAccessibilityPermissionBinding(view);
            }
            throw new IllegalArgumentException("The tag for layout_accessibility_permission is invalid. Received: " + tag);
        }
                case  40:
                {
                    if ("layout/layout_all_set_0".equals(tag)) {
                        return new ButtonItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for layout_all_set is invalid. Received: " + tag);
        }
                case  41:
                {
                    if ("layout/layout_battery_permission_0".equals(tag)) {
                        return new ButtonTextItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for layout_battery_permission is invalid. Received: " + tag);
        }
                case  42:
                {
                    if ("layout/layout_display_over_permission_0".equals(tag)) {
                        return new LayoutDisplayOverPermissionBinding(view);
            }
            throw new IllegalArgumentException("The tag for layout_display_over_permission is invalid. Received: " + tag);
        }
                case  43:
                {
                    if ("layout/layout_how_to_quadatra_tutorial_0".equals(tag)) {
                        return new ItemActionBinding(view);
            }
            throw new IllegalArgumentException("The tag for layout_how_to_quadatra_tutorial is invalid. Received: " + tag);
        }
                case  44:
                {
                    if ("layout/layout_usage_permission_0".equals(tag)) {
                        return new ItemTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for layout_usage_permission is invalid. Received: " + tag);
        }
                case  45:
                {
                    if ("layout/manage_notification_dialog_layout_0".equals(tag)) {
                        return new CardItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for manage_notification_dialog_layout is invalid. Received: " + tag);
        }
                case  46:
                {
                    if ("layout/overlay_layout_0".equals(tag)) {
                        // Indices 0 to 20 give 21 entries, and 15 of them are passed on. Entry 4
                        // is cast to FrameVideoView and entry 20 to KonfettiView. KonfettiView is
                        // cast only here, and FrameVideoView only here and in case 47.
                        Object[] bindings = ViewDataBinding.M(view, 21, null, PlayerBinding.sViewsWithIds);
                        PlayerBinding binding = new PlayerBinding(null, view,
                                (TextView) bindings[1], (MaterialButton) bindings[18], (FrameVideoView) bindings[4],
                                (ImageView) bindings[5], (ImageView) bindings[2], (KonfettiView) bindings[20],
                                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[0], (TextView) bindings[7],
                                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[19],
                                (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11]);
                        // PlayerBinding names its mask mDirtyFlags, as VideoFrameBinding does in
                        // case 47, where the other inline cases use dirtyFlags. Both get the same
                        // all-bits-set value.
                        binding.mDirtyFlags = -1L;
                        binding.titleText.setTag(null);
                        binding.bottomLayout.setTag(null);
                        // As in cases 11 and 47, the keyed tag is stored before markDirty runs.
                        view.setTag(2131296491, binding);
                        binding.markDirty();
                        return binding;
            }
            throw new IllegalArgumentException("The tag for overlay_layout is invalid. Received: " + tag);
        }
                case  47:
                {
                    if ("layout/uninstall_overlay_layout_0".equals(tag)) {
                        // Indices 0 to 5 give six entries, of which only 0, 2 and 5 are read.
                        Object[] bindings = ViewDataBinding.M(view, 6, null, VideoFrameBinding.sViewsWithIds);
                        VideoFrameBinding binding = new VideoFrameBinding(null, view,
                                (MaterialButton) bindings[5], (FrameVideoView) bindings[2], (ConstraintLayout) bindings[0]);
                        binding.mDirtyFlags = -1L;
                        // controlsLayout is the only view whose plain tag is cleared here.
                        binding.controlsLayout.setTag(null);
                        view.setTag(2131296491, binding);
                        binding.markDirty();
                        return binding;
            }
            throw new IllegalArgumentException("The tag for uninstall_overlay_layout is invalid. Received: " + tag);
        }
            }
        }
        // Reached only when the lookup gave 0 or less, which with the table's entries means the
        // layout id was never put. Such a view is never checked for a tag.
        return null;
    }
    
    /**
     * Handles the request for an array of root views but never builds a binding: every path
     * returns null or throws. Only view[0] is examined, and only for whether it has a tag, not for
     * the tag's value.
     */
    @Override
    public final ViewDataBinding c(View[] view, int layoutId) {
        // An empty array returns null before the table is consulted, so even a known layout id
        // gives null here.
        if(view.length == 0) {
            return null;
        }
        // This uses the same rule as b, where 0 means absent, so an unknown id skips the tag
        // check.
        if(layoutIds.get(layoutId) > 0) {
            // A known layout whose first view has no tag throws the same RuntimeException as b. If
            // the first view has any tag at all, the method falls through to null.
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    
}
