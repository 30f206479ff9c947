/*
 * Click handler for the intentional-reason screen: action code 0 submits a typed reason and any
 * other code leaves for the main screen. A submission is refused with a short toast when the field
 * holds only whitespace. Otherwise the reason goes to the head of the activity's reasons list, the
 * whole list is saved through the view model's repository, the list view is told about the new
 * first row, and the unlock coroutine is launched.
 */
package app.blockscreen;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.domain.model.IntentionalReasonModel;
import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.activity.overlay.IntentionalReasonActivity;

import l1.AppDatabaseHolder;
import app.data.repository.AppRepository;
import app.ui.binding.ListBinding;
import viewmodel.IntentionalReasonViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

public final class IntentionalReasonClickListener implements View.OnClickListener {
    public final int action;
    public final IntentionalReasonActivity activity;

    public IntentionalReasonClickListener(IntentionalReasonActivity intentionalReasonActivity, int i) {
        this.action = i;
        this.activity = intentionalReasonActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntentionalReasonActivity intentionalReasonActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = IntentionalReasonActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(intentionalReasonActivity, "this$0");
                ListBinding listBinding = intentionalReasonActivity.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = listBinding.editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etCustomMessage.text");
                // Trimming before the blank check makes a field of spaces count as empty, so
                // nothing is saved and no unlock starts.
                if (StringsKt.isBlank(StringsKt.trim(text).toString())) {
                    Toast.makeText(intentionalReasonActivity, "Please add a reason to unlock.", 0).show();
                } else {
                    ArrayList<IntentionalReasonModel> arrayList = intentionalReasonActivity.reasons;
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    ListBinding listBinding2 = intentionalReasonActivity.binding;
                    if (listBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The timestamp is wall-clock milliseconds at the click. The text is read
                    // again from the field and is not trimmed, so surrounding spaces are kept.
                    // Index 0 puts the newest reason first, which is why the adapter is notified
                    // at position 0.
                    arrayList.add(0, new IntentionalReasonModel(jCurrentTimeMillis, listBinding2.editText.getText().toString()));
                    IntentionalReasonViewModel viewModel = intentionalReasonActivity.getViewModel();
                    ArrayList reasons = intentionalReasonActivity.reasons;
                    Intrinsics.checkNotNullParameter(reasons, "value");
                    AppRepository repository = viewModel.repository;
                    // The repository's data source must be an AppDatabaseHolder; any other type
                    // makes this cast throw ClassCastException.
                    AppDatabaseHolder dataSource = (AppDatabaseHolder) repository.dataSource;
                    // The full list, not only the new entry, is written under the key
                    // "INTENTIONAL_REASONS".
                    dataSource.putObject(reasons, "INTENTIONAL_REASONS");
                    RecyclerView.Adapter adapter = intentionalReasonActivity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // This notice must come after the add above, so the adapter's item count
                    // already includes the new row. adapter must be set, or the
                    // uninitialized-property error is thrown.
                    adapter.notifyItemInserted(0);
                    // Runs on a new scope and is not awaited, so the click returns while the
                    // unlock proceeds.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(a5.I_2.b), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntentionalReasonUnlockCoroutine(intentionalReasonActivity, null));
                }
                break;
            default:
                int i2 = IntentionalReasonActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(intentionalReasonActivity, "this$0");
                // No timer is cancelled here before leaving, unlike the breathing and math
                // screens.
                intentionalReasonActivity.startActivity(new Intent(intentionalReasonActivity, (Class<?>) MainActivity.class));
                intentionalReasonActivity.finishAffinity();
                break;
        }
    }
}
