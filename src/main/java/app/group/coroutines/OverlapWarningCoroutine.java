/*
 * Coroutine body that appends one warning line to the fragment's contentLayout, naming two groups
 * and the day on which they overlap. Each run inflates a fresh TextView and adds it without
 * removing the ones already there.
 */
package app.group.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.BaseToggleBinding;

import com.elvedor.domain.model.GroupDBModel;
import com.quadatra.ui.fragment.home.GroupFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OverlapWarningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final GroupFragment fragment;
  public final GroupDBModel model;
  public final GroupDBModel otherModel;
  public final String day;


  public OverlapWarningCoroutine(GroupFragment fragment, GroupDBModel model, GroupDBModel otherModel, String
          day, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
    this.model = model;
    this.otherModel = otherModel;
    this.day = day;
  }

  /**
   * Copies all four captured values into a new instance for each start.
   */
  public final Continuation create(Object value, Continuation completion) {
    return (Continuation)(new OverlapWarningCoroutine(this.fragment, this.model, this.otherModel,
            this.day, completion));
  }

  public final Object invoke(Object scope, Object completion) {
    return ((OverlapWarningCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  public final Object invokeSuspend(Object result) {
    e3.P_2.E(result);

    GroupFragment fragment = this.fragment;
    LayoutInflater inflater = fragment.getLayoutInflater();
    // The view is inflated without a parent so it can be added to contentLayout below. The
    // layout's root must be a TextView, or the cast throws.
    View view = inflater.inflate(2131493040, null, false);
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    TextView warningView = (TextView)view;
    // For example, groups named Work and Study with day Monday give "Work overlaps with Study on
    // Monday.".
    String warning = this.model.getGroupName() + " overlaps with " + this.otherModel.getGroupName() + " on " + this.day + ".";
    warningView.setText(warning);
    ((BaseToggleBinding)fragment.requireBinding()).contentLayout.addView(warningView);
    return Unit.INSTANCE;
  }

}
