package app.group.coroutines;

import android.widget.CompoundButton;

import app.ui.binding.PlayerSettingsBinding;
import app.data.presets.FilterType;

import com.quadatra.ui.fragment.home.GroupFragment;

/**
 * Id 0 handles alwaysBlockToggle changes and id 1 handles strictLimitToggle changes. Any other id
 * is Material's Chip relay, which the served Chip runs itself.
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
        // Material's Chip relay, merged in by R8: the served Chip keeps its listener private and
        // relays to it itself, so nothing builds this id.
        throw new IllegalStateException("CheckedChangeListener id " + this.id);

    }
  }


}
