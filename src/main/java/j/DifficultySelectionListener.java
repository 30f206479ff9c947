package j;

import android.view.View;
import android.widget.AdapterView;
import app.ui.binding.SettingsListBinding;
import app.ui.progress.DailyUsageAdapter;
import app.ui.progress.UsageAdapter;
import app.usage.stats.UsageRepository;
import com.elvedor.domain.model.AppUsageModel;
import com.quadatra.ui.fragment.progress.ProgressFragment;

/**
 * The Daily/Weekly spinner of ProgressFragment (kind is R8's merge selector): position 0 shows the
 * days of this week, 1 the weeks of this month, as bars in the top list; the bottom list shows the
 * marked day's apps, and a week's once one is picked.
 */
public final class DifficultySelectionListener implements AdapterView.OnItemSelectedListener {
    private final ProgressFragment fragment;

    public DifficultySelectionListener(int kind, ProgressFragment fragment) {
        this.fragment = fragment;
    }

    public static void showUsage(ProgressFragment fragment, int position) {
        SettingsListBinding binding = (SettingsListBinding) fragment.getBinding();
        UsageRepository viewModel = fragment.createViewModel();
        boolean daily = position == 0;
        binding.setEnabled(!(daily ? fragment.dailyItems : fragment.weeklyItems).isEmpty());
        binding.recyclerTop.setAdapter(daily ? new DailyUsageAdapter(fragment.dailyItems, viewModel, fragment) : new UsageAdapter(fragment.weeklyItems, viewModel, fragment));
        AppUsageModel marked = daily ? (AppUsageModel) fragment.dailyItems.stream().filter(d -> ((AppUsageModel) d).isChecked()).findFirst().orElse(null) : null;
        binding.recyclerBottom.setAdapter(marked == null ? null : new UsageAdapter(marked.getDataArray(), viewModel, false));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showUsage(fragment, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
