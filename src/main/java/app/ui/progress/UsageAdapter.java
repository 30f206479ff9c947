/*
 * One adapter with two modes fixed by the constructor used: type 0 lists AppModel entries and type
 * 1 lists AppUsageWeeklyModel weeks. Each constructor adds up the times into maxTime, and
 * bindViewHolder and getItemLayout both switch on type to choose the binding class, labels and
 * layout. App rows show the name, icon, percentage and hours/minutes. Week rows show the week's
 * total time, a start–end date range, a check icon and row and bar click handlers.
 */
package app.ui.progress;

import app.ui.actions.ScreenActionLambda;
import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;
import app.ui.binding.ProgressViewBinding;
import app.ui.binding.ProgressViewBindingBase;
import events.ClickAction;
import app.usage.stats.UsageRepository;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elvedor.domain.model.AppModel;
import com.elvedor.domain.model.AppUsageWeeklyModel;
import com.quadatra.ui.fragment.progress.ProgressFragment;
import com.skydoves.progressview.ProgressView;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class UsageAdapter extends BaseBindingAdapter {
  // 0 lists single apps, 1 lists weeks.
  public final int type;
  public final ArrayList dataList;
  // A Calendar for the app list, the listener for the week list.
  public final Object extra;
  public boolean autoAnimate;
  public long maxTime;

  public UsageAdapter(ArrayList dataList, UsageRepository usageRepository, boolean autoAnimate) {
    super(dataList, usageRepository);
    // type is final and picks the branch in both bindViewHolder and getItemLayout; this
    // constructor takes autoAnimate from the caller.
    type = 0;
    Intrinsics.checkNotNullParameter(dataList, "dataList");
    Intrinsics.checkNotNullParameter(usageRepository, "viewModel");
    this.dataList = dataList;
    this.autoAnimate = autoAnimate;
    extra = Calendar.getInstance();
    // Every element must be an AppModel, or the cast inside next() throws.
    Iterator<AppModel> it = this.dataList.iterator();
    while (it.hasNext()) {
      AppModel model = it.next();
      maxTime += model.getTime();
    }
  }

  public UsageAdapter(ArrayList dataList, UsageRepository usageRepository, ProgressFragment progressFragment) {
    super(dataList, usageRepository);
    type = 1;
    Intrinsics.checkNotNullParameter(dataList, "dataList");
    Intrinsics.checkNotNullParameter(usageRepository, "viewModel");
    Intrinsics.checkNotNullParameter(progressFragment, "listener");
    this.dataList = dataList;
    this.extra = progressFragment;
    autoAnimate = true;
    Iterator it = dataList.iterator();
    while (it.hasNext()) {
      // Adds up every app in every week, so each week's bar shows its share of the whole list.
      for (AppModel appModel : ((AppUsageWeeklyModel) it.next()).getDataArray()) {
        maxTime += appModel.getTime();
      }
    }
  }

  @Override
  public final void bindViewHolder(ViewDataBinding binding, Object item, int index, BindingViewHolder holder, ViewModel viewModel) {
    switch (type) {
      case 0: {
        ProgressViewBindingBase appBinding = (ProgressViewBindingBase) binding;
        AppModel appModel = (AppModel) item;
        UsageRepository usageRepository = (UsageRepository) viewModel;
        Intrinsics.checkNotNullParameter(appBinding, "binding");
        Intrinsics.checkNotNullParameter(usageRepository, "viewModel");
        long millis = appModel.getTime();
        // Minutes are truncated, so 3 599 999 ms gives 59 and the subtitle "0h 59m".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long hours = minutes / 60;
        long remainder = minutes % 60;
        boolean autoAnimate = this.autoAnimate;
        ProgressView progressView = appBinding.progressView;
        progressView.setAutoAnimate(autoAnimate);
        appBinding.titleText.setText(appModel.getName());
        // Bars show share*100 plus 30, so even zero usage gets a visible bar. For example, 30 of
        // 120 minutes gives 55 progress and a "25%" label, truncated toward zero. A maxTime of
        // zero counts as a share of zero.
        float share = maxTime == 0 ? 0f : (float) appModel.getTime() / ((float) maxTime);
        progressView.setProgress(share * 100 + 30);
        progressView.setLabelText(((int) (share * 100)) + "%");
        String label2 = hours + "h " + remainder + "m";
        appBinding.subtitleText.setText(label2);
        appBinding.icon.setImageDrawable(appModel.getAppIcon());
        return;
      }
      default: {
        ProgressViewBinding weekBinding = (ProgressViewBinding) binding;
        AppUsageWeeklyModel weeklyModel = (AppUsageWeeklyModel) item;
        UsageRepository usageRepository = (UsageRepository) viewModel;
        Intrinsics.checkNotNullParameter(weekBinding, "binding");
        Intrinsics.checkNotNullParameter(usageRepository, "viewModel");

        // The week's total time, added up the same way the constructor adds up the whole list.
        long dayMillis = 0;
        Iterator<AppModel> it = weeklyModel.getDataArray().iterator();
        while (it.hasNext()) {
          dayMillis += it.next().getTime();
        }

        ProgressView progressView = weekBinding.progressView;
        progressView.setAutoAnimate(autoAnimate);

        long dayMinutes = TimeUnit.MILLISECONDS.toMinutes(dayMillis);
        long dayHours = dayMinutes / 60;
        long dayRemainder = dayMinutes % 60;

        // Same share × 100 + 30 rule as the app rows. For example, 600 of 2 400 minutes gives 55,
        // and 125 minutes gives the label "2h\n5m".
        progressView.setProgress((maxTime == 0 ? 0f : (float) dayMillis / ((float) maxTime)) * 100 + 30);
        progressView.setLabelText(dayHours + "h\n" + dayRemainder + "m");

        int weekNumber = weeklyModel.getWeekOfMonth();

        // The week's end is clipped to the last day of the current month.
        Calendar anyDayCalendar = Calendar.getInstance(Locale.US);
        Calendar weekCalendar = Calendar.getInstance(Locale.US);
        // Starting from now, this moves to the US first day of the week (Sunday) and then to the
        // model's week of the current month, with the hour set to 0; minutes and seconds keep the
        // current time.
        weekCalendar.set(Calendar.DAY_OF_WEEK, weekCalendar.getFirstDayOfWeek());
        weekCalendar.set(Calendar.WEEK_OF_MONTH, weekNumber);
        weekCalendar.set(Calendar.HOUR_OF_DAY, 0);
        Date weekStart = weekCalendar.getTime();
        // Adding six days gives the last day of that week, with the hour then set to 23.
        weekCalendar.add(Calendar.DAY_OF_WEEK, 6);
        weekCalendar.set(Calendar.HOUR_OF_DAY, 23);
        Date weekEnd;
        // For example, if the month ends on a Wednesday and the week runs Sunday to Saturday, the
        // end shown is that Wednesday, at the current time of day.
        if (weekCalendar.get(Calendar.MONTH) == anyDayCalendar.get(Calendar.MONTH)) {
          weekEnd = weekCalendar.getTime();
          Intrinsics.checkNotNullExpressionValue(weekEnd, "calendar.time");
        } else {
          anyDayCalendar.set(Calendar.DAY_OF_MONTH, anyDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
          weekEnd = anyDayCalendar.getTime();
          Intrinsics.checkNotNullExpressionValue(weekEnd, "currentMonthCalendar.time");
        }

        // With the US pattern "MM/dd" a title reads like "03/02 -\n03/08".
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.US);
        String weekRangeLabel = format.format(weekStart) + " -\n" + format.format(weekEnd);

        weekBinding.titleText.setText(weekRangeLabel);

        ImageView checkView = weekBinding.imageView;
        if (weeklyModel.isChecked()) {
          // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE hides the icon but keeps its
          // layout space.
          checkView.setVisibility(0);
        } else {
          checkView.setVisibility(4);
        }

        // Row and bar clicks go to separate handlers, each given this adapter, an integer selector
        // and the week model.
        ClickAction clickListener = new ClickAction(this, 8, weeklyModel);
        holder.root.setOnClickListener(clickListener);

        progressView.setOnProgressClickListener(new ScreenActionLambda(this, 6, weeklyModel));
        return;
      }
    }
  }

  @Override
  public final int getItemLayout() {
    // App rows use their own layout, and week rows share the layout of DailyUsageAdapter.
    switch (type) {
      case 0:
        return 2131492958;
      default:
        return 2131492959;
    }
  }
}
