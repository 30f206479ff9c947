package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_group_schedule_layout: a remove icon, the start and end times and one chip per
 * weekday, whose selected state comes from a Boolean variable each (flagA Thursday, flagB
 * Wednesday, flagC Sunday, flagD Tuesday, flagE Saturday, flagF Friday, flagG Monday).
 */
public abstract class ScheduleItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView endTimeView;
    public final TextView fridayView;
    public final TextView mondayView;
    public final TextView saturdayView;
    public final TextView startTimeView;
    public final TextView sundayView;
    public final TextView thursdayView;
    public final TextView tuesdayView;
    public final TextView wednesdayView;
    public Boolean flagA;
    public Boolean flagB;
    public Boolean flagC;
    public Boolean flagD;
    public Boolean flagE;
    public Boolean flagF;
    public Boolean flagG;

    public ScheduleItemBinding(Object bindingComponent, View root, ImageView icon, TextView endTimeView, TextView fridayView, TextView mondayView, TextView saturdayView, TextView startTimeView, TextView sundayView, TextView thursdayView, TextView tuesdayView, TextView wednesdayView) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.endTimeView = endTimeView;
        this.fridayView = fridayView;
        this.mondayView = mondayView;
        this.saturdayView = saturdayView;
        this.startTimeView = startTimeView;
        this.sundayView = sundayView;
        this.thursdayView = thursdayView;
        this.tuesdayView = tuesdayView;
        this.wednesdayView = wednesdayView;
    }

    /** Kotlin callers name the time views startTimeText and endTimeText. */
    public final TextView getStartTimeText() {
        return startTimeView;
    }

    public final TextView getEndTimeText() {
        return endTimeView;
    }

    public abstract void setSundaySelected(Boolean selected);

    public abstract void setMondaySelected(Boolean selected);

    public abstract void setTuesdaySelected(Boolean selected);

    public abstract void setWednesdaySelected(Boolean selected);

    public abstract void setThursdaySelected(Boolean selected);

    public abstract void setFridaySelected(Boolean selected);

    public abstract void setSaturdaySelected(Boolean selected);
}
