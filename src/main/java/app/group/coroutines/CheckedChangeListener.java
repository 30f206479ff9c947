package app.group.coroutines;

import android.widget.CompoundButton;

import app.ui.binding.PlayerSettingsBinding;
import app.data.presets.FilterType;

import com.google.android.material.chip.Chip;
import com.quadatra.ui.fragment.home.GroupFragment;

/**
 * Id 0 handles alwaysBlockToggle changes and id 1 handles strictLimitToggle changes. Any other id
 * forwards the event to the Chip's listener l, if one is set.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int id;
  public final Object target;


  public CheckedChangeListener(int id, Object target){
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    FilterType mode;
    GroupFragment fragment;

    switch (this.id) {
      case 0:
        fragment = (GroupFragment)this.target;
        mode = FilterType.AlwaysStrictBlock;
        // isPressed() limits mode changes to touch-driven toggles, so calling setChecked from code
        // leaves the mode unchanged.
        if (button.isPressed()) {
          if (isChecked) {
            GroupFragment.updateModeUi(fragment, mode, fragment.binding);
          } else {
            PlayerSettingsBinding binding = fragment.binding;
            CompoundButton toggle;
            // On uncheck, DailyStrictLimit applies if its switch still reads checked. A
            // null binding or toggle falls through to DailyGoal.
            if (binding != null && (toggle = binding.switchVolumeBoost) != null) {
              if (toggle.isChecked()) {
                mode = FilterType.DailyStrictLimit;
                GroupFragment.updateModeUi(fragment, mode, fragment.binding);
                return;
              }
            }
            GroupFragment.updateModeUi(fragment, FilterType.DailyGoal, fragment.binding);
          }
        }
        break;
      case 1:
        fragment = (GroupFragment)this.target;

        mode = FilterType.DailyStrictLimit;
        if (button.isPressed()) {
          if (isChecked) {
            GroupFragment.updateModeUi(fragment, mode, fragment.binding);
          } else {
            PlayerSettingsBinding binding = fragment.binding;
            CompoundButton toggle;
            // This mirrors case 0. AlwaysStrictBlock applies if its switch reads checked,
            // and anything else falls back to DailyGoal.
            if (binding != null && (toggle = binding.switchVolNormalize) != null) {
              if (toggle.isChecked()) {
                mode = FilterType.AlwaysStrictBlock;
                GroupFragment.updateModeUi(fragment, mode, fragment.binding);
                return;
              }
            }
            GroupFragment.updateModeUi(fragment, FilterType.DailyGoal, fragment.binding);
          }
        }

        return;
      default:
        CompoundButton.OnCheckedChangeListener listener = ((Chip)this.target).l;
        if (listener != null) {
          listener.onCheckedChanged(button, isChecked);
        }

    }
  }


}
