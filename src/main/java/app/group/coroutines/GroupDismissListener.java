/*
 * When a dialog is dismissed, builds and shows a full-height bottom sheet that lists the first
 * five day options from AppHelper.getDayOptions, backed by the fragment's view model. A choice in
 * that list goes to a DialogItemSelectLambda built from a GroupSpinnerUpdater (id 2) and the new
 * sheet. The sheet is kept in the fragment's timeDialog field so the fragment can reach it later.
 */
package app.group.coroutines;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.RecyclerBinding;
import app.groups.GroupManager;
import app.home.group.SpinnerBindingAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.data.presets.DialogItemSelectLambda;
import app.data.presets.ListConstants;
import app.settings.AppHelper;

import com.quadatra.ui.fragment.home.GroupFragment;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupDismissListener implements DialogInterface.OnDismissListener {
  public final GroupFragment fragment;

  /**
   * When true, the new sheet cannot be cancelled; outside touches never cancel it either way.
   */
  public final boolean enable;

  public GroupDismissListener(GroupFragment fragment, boolean enable) {
    this.fragment = fragment;
    this.enable = enable;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    int defaultState = GroupFragment.DEFAULT_STATE;
    GroupFragment fragment = this.fragment;
    boolean enable = this.enable;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Context context = fragment.requireContext();
    GroupManager viewModel = fragment.getViewModel();
    // The dismissed dialogInterface argument is never read; every input comes from the fragment.
    GroupSpinnerUpdater action = new GroupSpinnerUpdater(fragment, 2);

    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    BottomSheetDialog dialog = new BottomSheetDialog(context);
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(2131492916, null);
    int componentId = RecyclerBinding.p;
    RecyclerBinding binding = (RecyclerBinding) androidx.databinding.b_2.a.b(view, 2131492916);

    dialog.setContentView(binding.getRoot());

    dialog.getBehavior().setDraggable(false);
    dialog.setCancelable(!enable);
    dialog.setCanceledOnTouchOutside(false);

    dialog.getBehavior().setState(3);

    dialog.getBehavior().setPeekHeight(0);

    dialog.getBehavior().setMaxWidth(-1);

    dialog.getBehavior().setSkipCollapsed(true);

    View bottomSheet = dialog.findViewById(2131296499);

    // Both size changes need the sheet container and its layout params. If either one is missing,
    // the sheet keeps its default size.
    if (bottomSheet != null && bottomSheet.getLayoutParams() != null) {
      bottomSheet.getLayoutParams().height = -1;
    }

    if (bottomSheet != null && bottomSheet.getLayoutParams() != null) {
      bottomSheet.getLayoutParams().width = -1;
    }

    dialog.create();

    List days = ListConstants.DAYS;

    // take keeps at most the first five options and keeps all of them when there are fewer.
    // toMutableList hands the adapter a new list of its own.
    List dayList = CollectionsKt.toMutableList((Iterable) CollectionsKt.take(AppHelper.getDayOptions(context), 5));
    DialogItemSelectLambda listener = new DialogItemSelectLambda(action, dialog, 1);

    SpinnerBindingAdapter spinnerAdapter = new SpinnerBindingAdapter(dayList, viewModel, listener, 1);

    binding.recyclerView.setAdapter(spinnerAdapter);

    dialog.create();
    dialog.show();

    // The sheet is stored after show(), so timeDialog only holds a sheet that has already been
    // shown.
    fragment.timeDialog = dialog;
  }

}
