package q4;

import com.quadatra.ui.fragment.progress.ProgressFragment;
import j.DifficultySelectionListener;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the usage lists of ProgressFragment: kind 0 the daily list, kind 1 the weekly list. The
 * list is kept on the fragment and shown when its mode is the one selected in the spinner.
 */
public final class ProgressSink implements Function1<Object, Unit> {
    private final ProgressFragment fragment;
    private final int kind;

    public ProgressSink(ProgressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object list) {
        ArrayList items = kind == 0 ? fragment.dailyItems : fragment.weeklyItems;
        items.clear();
        items.addAll((Collection) list);
        if (((app.ui.binding.SettingsListBinding) fragment.getBinding()).spinner.getSelectedItemPosition() == kind) {
            DifficultySelectionListener.showUsage(fragment, kind);
        }
        return Unit.INSTANCE;
    }
}
