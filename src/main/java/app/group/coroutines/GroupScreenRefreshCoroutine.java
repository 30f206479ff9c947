/*
 * Coroutine body that rebuilds the group screen from a list of groups. It clears contentLayout,
 * launches OverlapCheckCoroutine on the list when a view lifecycle owner exists, and sets a new
 * GroupListAdapter on recyclerList, keeping that adapter in scheduleHelper. When production is not
 * enabled, it can also run one first-run step: either the setup-success bottom sheet, guarded by
 * SHOWN_SUCCESS_SETUP, or, if the intro has not been shown, a layout listener on the list plus the
 * intro flags. Each first-run step logs its event to both the event logger and analytics and then
 * flushes them.
 */
package app.group.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BaseTextBinding;
import app.ui.binding.BaseToggleBinding;
import l1.AppDatabaseHolder;
import app.home.group.GroupListAdapter;
import viewtree.FragmentLayoutListener;

import com.google.android.gms.internal.measurement.L0_2;
import com.quadatra.ui.fragment.home.GroupFragment;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import kotlin.collections.MapsKt;

public final class GroupScreenRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


  public final GroupFragment fragment;

  public final ArrayList groups;



  public GroupScreenRefreshCoroutine(GroupFragment fragment, ArrayList groups, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
    this.groups = groups;
  }

  /**
   * Each start gets a fresh instance holding the same fragment and list. The value argument is not
   * kept.
   */
  public final Continuation create(Object value, Continuation completion) {
    return (Continuation)(new GroupScreenRefreshCoroutine(this.fragment, this.groups, completion));
  }

  /**
   * Runs the body at once, with Unit as the resume value.
   */
  public final Object invoke(Object scope, Object completion) {
    return ((GroupScreenRefreshCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  public final Object invokeSuspend(Object result) {
    e3.P_2.E(result);

    int defaultState = GroupFragment.DEFAULT_STATE;
    GroupFragment fragment = this.fragment;
    // OverlapWarningCoroutine appends its warning TextViews to this same layout, so without this
    // clearing every refresh would stack more warnings.
    fragment.requireBinding().contentLayout.removeAllViews();
    // The owner is null when the fragment has no view. In that case the overlap check is skipped,
    // but the list is still rebuilt below.
    LifecycleOwner owner = (LifecycleOwner)fragment.getViewLifecycleOwnerLiveData().getValue();
    ArrayList list = this.groups;

    if(owner!=null){
      BuildersKt.launch(a5.A_2.g(owner), a5.I_2.b, CoroutineStart.DEFAULT, new OverlapCheckCoroutine(fragment, list));
    }

    Log.e("GROUP COUNT", "GROUP COUNT : " + fragment.selectedIndex + " ");

    // A new adapter is created on every run and replaces the one in scheduleHelper before it is
    // set on recyclerList.
    fragment.scheduleHelper = new GroupListAdapter(list, fragment.getViewModel(), fragment);
    BaseToggleBinding binding = fragment.requireBinding();
    GroupListAdapter adapter = fragment.scheduleHelper;
    binding.recyclerList.setAdapter(adapter);

    // The success sheet takes priority. The intro branch below runs only if production is off and
    // this sheet has already been shown.
    if (!fragment.getViewModel().production.isEnabled() && !((AppDatabaseHolder)fragment.getViewModel().referenceDataStore.holder).preferences.getBoolean("SHOWN_SUCCESS_SETUP")) {
      JSONObject event = L0_2.n("Description", "“Successfully Setup” screen appears");
      GroupFragment.getEventLogger(fragment).logEvent(event, "SETUP_SUCCESSFUL");
      GroupFragment.getEventLogger(fragment).flush();
      fragment.getAnalytics().trackEvent(MapsKt.mapOf(new Pair("Description", "“Successfully Setup” screen appears")), "SETUP_SUCCESSFUL");
      fragment.getAnalytics().flush();
      FragmentActivity activity = fragment.requireActivity();
      com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
      View view = LayoutInflater.from(activity).inflate(2131492917, (ViewGroup)null);
      int componentId = BaseTextBinding.p;
      BaseTextBinding textBinding = (BaseTextBinding)androidx.databinding.b_2.a.b(view, 2131492917);
      dialog.setContentView(textBinding.getRoot());
      dialog.getBehavior().setState(3);
      dialog.getBehavior().setPeekHeight(0);
      dialog.getBehavior().setMaxWidth(-1);
      dialog.getBehavior().setSkipCollapsed(true);
      dialog.setCancelable(false);
      dialog.getBehavior().setDraggable(false);
      dialog.setCanceledOnTouchOutside(false);
      View bottomSheet = dialog.findViewById(2131296499);
      if (bottomSheet != null && bottomSheet.getLayoutParams() != null) {
        bottomSheet.getLayoutParams().height = -1;
      }

      if (bottomSheet != null && bottomSheet.getLayoutParams() != null) {
        bottomSheet.getLayoutParams().width = -1;
      }

      dialog.create();
      dialog.show();
      // The sheet is kept in statusDialog, and the flag written next makes every later run skip
      // this branch.
      fragment.statusDialog = dialog;
      ((AppDatabaseHolder)fragment.getViewModel().referenceDataStore.holder).preferences.putBoolean("SHOWN_SUCCESS_SETUP", true);
    }
    else if (!fragment.getViewModel().production.isEnabled() && !fragment.getViewModel().referenceDataStore.isIntroShown()) {
      JSONObject event = L0_2.n("Description", "“Tap to checkout more group settings” pop-up notification appears");
      GroupFragment.getEventLogger(fragment).logEvent(event, "CHECKOUT_MORE_GROUP_SETTINGS_POPUP");
      GroupFragment.getEventLogger(fragment).flush();
      fragment.getAnalytics().trackEvent(MapsKt.mapOf(new Pair("Description", "“Tap to checkout more group settings” pop-up notification appears")), "CHECKOUT_MORE_GROUP_SETTINGS_POPUP");
      fragment.getAnalytics().flush();
      BaseToggleBinding toggleBinding = fragment.requireBinding();
      ViewTreeObserver observer = toggleBinding.recyclerList.getViewTreeObserver();
      // Intro work is handed to recyclerList's global layout passes through a
      // FragmentLayoutListener with id 5, while both intro flags are written right after it is
      // added.
      FragmentLayoutListener layoutAction = new FragmentLayoutListener(5, fragment);
      observer.addOnGlobalLayoutListener(layoutAction
    );


      ((AppDatabaseHolder)fragment.getViewModel().referenceDataStore.holder).preferences.putBoolean("SHOWN_INTRO_VIEW", true);
      ((AppDatabaseHolder)fragment.getViewModel().referenceDataStore.holder).preferences.putBoolean("FIRST_OPEN", true);
    }

    return Unit.INSTANCE;
  }

}
