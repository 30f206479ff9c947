/*
 * Binds a list of AppUsageModel days to progress bars. The constructor adds up every app's time
 * across all days into maxTime, and each bind compares one day's total against it. Each row gets a
 * bar and an hours/minutes label, a title of a three-letter weekday over the model's date, and a
 * check icon on checked days. The row click goes to a ClickHandler and the bar click to an
 * AppUsageSelectAction, both given this adapter, the day and its index.
 */
package app.ui.progress;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;
import app.ui.binding.ProgressViewBinding;
import app.home.group.ClickHandler;
import app.usage.stats.UsageRepository;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elvedor.domain.model.AppModel;
import com.elvedor.domain.model.AppUsageModel;
import com.quadatra.ui.fragment.progress.ProgressFragment;
import com.skydoves.progressview.ProgressView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class DailyUsageAdapter extends BaseBindingAdapter {
  public final ArrayList dataList;
  public final ProgressListener listener;
  public boolean autoAnimate;
  /**
   * Total of all days' app times in milliseconds, fixed at construction; later changes to dataList
   * do not update it.
   */
  public long maxTime;
  // Index of the last bound checked day.
  public int position;

  public DailyUsageAdapter(ArrayList dataList, UsageRepository usageRepository, ProgressFragment progressFragment) {
    super(dataList, usageRepository);
    Intrinsics.checkNotNullParameter(dataList, "dataList");
    Intrinsics.checkNotNullParameter(usageRepository, "viewModel");
    Intrinsics.checkNotNullParameter(progressFragment, "listener");
    this.dataList = dataList;
    this.listener = progressFragment;
    autoAnimate = true;
    Iterator it = dataList.iterator();
    while (it.hasNext()) {
      for (AppModel appModel : ((AppUsageModel) it.next()).getDataArray()) {
        maxTime += appModel.getTime();
      }
    }
  }

  @Override
  public final void bindViewHolder(ViewDataBinding binding, Object item, int index, BindingViewHolder holder, ViewModel viewModel) {
    ProgressViewBinding progressViewBinding = (ProgressViewBinding) binding;
    AppUsageModel appUsageModel = (AppUsageModel) item;
    UsageRepository usageRepository = (UsageRepository) viewModel;
    Intrinsics.checkNotNullParameter(progressViewBinding, "binding");
    Intrinsics.checkNotNullParameter(usageRepository, "viewModel");
    // Sums this day's app times; the bar is that total's share of maxTime, scaled to 100 and
    // raised by 30. For example, 90 of 360 minutes gives 25 + 30 = 55, and a maxTime of zero gives
    // 30.
    long totalTime = 0;
    for (AppModel appModel : appUsageModel.getDataArray()) {
      totalTime += appModel.getTime();
    }
    // toMinutes truncates, so 119 999 ms shows as 1 minute; 90 minutes becomes the label
    // "1h\n30m".
    long totalTimeMinutes = TimeUnit.MILLISECONDS.toMinutes(totalTime);
    long totalHours = totalTimeMinutes / 60;
    long remainingMinutes = totalTimeMinutes % 60;
    float maxProgress = (maxTime == 0 ? 0f : (float) totalTime / (float) maxTime) * 100 + 30;
    ProgressView progressView = progressViewBinding.progressView;
    progressView.setAutoAnimate(autoAnimate);
    progressView.setProgress(maxProgress);
    String timeLabel = totalHours + "h\n" + remainingMinutes + "m";
    progressView.setLabelText(timeLabel);

    String dayOfWeekText;
    // Numbering follows java.util.Calendar, with Sunday 1 through Saturday 7.
    switch (appUsageModel.getDayOfWeek()) {
      case 1:
        dayOfWeekText = "Sunday";
        break;
      case 2:
        dayOfWeekText = "Monday";
        break;
      case 3:
        dayOfWeekText = "Tuesday";
        break;
      case 4:
        dayOfWeekText = "Wednesday";
        break;
      case 5:
        dayOfWeekText = "Thursday";
        break;
      case 6:
        dayOfWeekText = "Friday";
        break;
      case 7:
        dayOfWeekText = "Saturday";
        break;
      default:
        dayOfWeekText = "";
    }
    // Keeps the first three letters, so "Wednesday" becomes "Wed" above the date.
    dayOfWeekText = dayOfWeekText.substring(0, 3);
    Intrinsics.checkNotNullExpressionValue(dayOfWeekText, "substring(...)");
    String date = appUsageModel.getDate();
    String dateLabel = dayOfWeekText + "\n" + date;
    TextView textView = progressViewBinding.titleText;
    textView.setText(dateLabel);

    ImageView imageView = progressViewBinding.imageView;
    if (appUsageModel.isChecked()) {
      imageView.setVisibility(View.VISIBLE);
      // position is updated only while a checked row is being bound, so it holds the index of the
      // last checked day that has been shown.
      position = index;
    } else {
      imageView.setVisibility(View.INVISIBLE);
    }

    ClickHandler clickHandler = new ClickHandler(this, appUsageModel, index);
    holder.root.setOnClickListener(clickHandler);
    // The row and the bar get separate listeners, each carrying the same model and index.
    progressView.setOnProgressClickListener(new AppUsageSelectAction(this, appUsageModel, index));
  }

  @Override
  public final int getItemLayout() {
    // Same layout resource as UsageAdapter uses for its week rows.
    return 2131492959;
  }
}
