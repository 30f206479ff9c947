/*
 * One CountDownTimer class drives several unrelated countdowns, chosen by mode, while target holds
 * the object each mode updates and is cast back to its type in onTick and onFinish. Mode 0 waits
 * three minutes, then calls CaptureController.onTimeout. Mode 1 feeds the remaining time to
 * MainActivity's lock overlay, and mode 2 runs a box-breathing guide with sound and video. Modes 3
 * to 5 show a pause countdown, then reveal a button, and any other mode (6 from the
 * SettingsFragment constructor) shows how long blocking stays disabled. Ticks arrive once per
 * second.
 */
package app.overlay;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.button.MaterialButton;
import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.activity.overlay.BreathingActivity;
import com.quadatra.ui.activity.overlay.IntentionalReasonActivity;
import com.quadatra.ui.activity.overlay.MathProblemActivity;
import com.quadatra.ui.activity.overlay.ReplacementAppActivity;
import com.quadatra.ui.fragment.settings.SettingsFragment;

import core.BaseActivity;
import app.blockscreen.BreathingPlayerListener;
import app.capture.CaptureController;
import l1.AppDatabaseHolder;
import app.timer.TimerController;
import app.ui.binding.CardItemBindingBase;
import app.ui.binding.ListBinding;
import app.ui.binding.FragmentSettingsBinding;
import app.ui.binding.VideoItemBinding;
import databinding.MathProblemBinding;
import app.util.PackageManagerUtils;
import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhaseCountDownTimer extends CountDownTimer {
  /**
   * Selects the branch in onTick and onFinish; any value outside 0–5 falls through to the
   * SettingsFragment branch.
   */
  public final int mode;
  /**
   * The mode and the owner's type must agree, because each branch casts target to one specific
   * class and a mismatch throws ClassCastException on the first callback.
   */
  public final Object target;

  /**
   * Fixed at 180000 ms (three minutes); the ticks do nothing in this mode, so only the timeout in
   * onFinish has an effect.
   */
  public PhaseCountDownTimer(CaptureController host) {
    super(180000L, 1000L);
    this.mode = 0;
    this.target = host;
  }

  /**
   * phase must be 1–5 and must match the activity passed: 1 MainActivity, 2 BreathingActivity, 3
   * IntentionalReasonActivity, 4 MathProblemActivity, 5 ReplacementAppActivity.
   */
  public PhaseCountDownTimer(BaseActivity activity, long durationMs, int phase) {
    super(durationMs, 1000L);
    this.mode = phase;
    this.target = activity;
  }

  public PhaseCountDownTimer(long durationMs, SettingsFragment fragment) {
    super(durationMs, 1000L);
    this.mode = 6;
    this.target = fragment;
  }

  @Override public void onFinish() {
    final int mode = this.mode;

    final Object owner = target;

    switch (mode) {
      case 0: {
        CaptureController.onTimeout((CaptureController)owner);

        break;
      }

      case 1: {
        final MainActivity main = (MainActivity)owner;

        TimerController controller = main.lockOverlay;
        if (controller != null) {
          controller.stop();
        }

        main.isLocked = false;

        break;
      }

      // When breathing ends, the thumbnail is shown again (0 is VISIBLE) and the video is hidden
      // while keeping its layout space (4 is INVISIBLE).
      case 2: {
        final BreathingActivity breathing = (BreathingActivity)owner;

        VideoItemBinding binding = breathing.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
          binding.thumbnail.setVisibility(0);
        }

        binding = breathing.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
          binding.videoView.setVisibility(4);
        }

        break;
      }

      // The delayed AutoTransition animates the swap: the countdown title leaves the layout (8 is
      // GONE) and the button appears in its place.
      case 3: {
        final IntentionalReasonActivity pause = (IntentionalReasonActivity)owner;

        ListBinding binding = pause.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
          TransitionManager.beginDelayedTransition(binding.container, new AutoTransition());

          binding = pause.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          } else {
            binding.titleText.setVisibility(8);

            binding = pause.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
              binding.button.setVisibility(0);
            }
          }
        }

        break;
      }

      // The countdown text is hidden but keeps its space, and the action button is made visible.
      case 4: {
        final MathProblemActivity math = (MathProblemActivity)owner;

        MathProblemBinding binding = math.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
          ((TextView)binding.timerText).setVisibility(4);

          binding = math.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          } else {
            ((MaterialButton)binding.actionButton).setVisibility(0);
          }
        }

        break;
      }

      case 5: {
        final ReplacementAppActivity replacement = (ReplacementAppActivity)owner;

        CardItemBindingBase binding = replacement.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
          TransitionManager.beginDelayedTransition(binding.container, new AutoTransition());

          binding = replacement.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          } else {
            binding.titleText.setVisibility(8);

            binding = replacement.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
              binding.actionButton.setVisibility(0);
            }
          }
        }

        break;
      }

      // Restores the disable button, tinting it and relabelling it with the stored
      // DISABLE_BLOCK_TIME, then sets DISABLE_PAUSED back to false now that the countdown is over.
      default: {
        final SettingsFragment host = (SettingsFragment)owner;

        int state = SettingsFragment.DEFAULT_STATE;
        FragmentSettingsBinding settings = (FragmentSettingsBinding)host.getBinding();

        ColorStateList tint = ColorStateList.valueOf(Color.parseColor("#EDAB77"));
        settings.buttonE.setBackgroundTintList(tint);

        settings = (FragmentSettingsBinding)host.getBinding();

        Object store = host.getViewModel().blockTimeStore.value;

        // The stored value is in milliseconds and is truncated to whole minutes: 900000 / 1000 /
        // 60 gives "Disable Blocking for 15 min".
        String s = "Disable Blocking for " + ((AppDatabaseHolder)store).db.getLong("DISABLE_BLOCK_TIME") / 1000L / 60L + " min";

        settings.buttonE.setText(s);

        store = host.getViewModel().pausedStore.value;

        ((AppDatabaseHolder)store).db.putBoolean("DISABLE_PAUSED", false);
      }
    }
  }

  @Override public void onTick(long millisUntilFinished) {
    final int mode = this.mode;

    final Object owner = target;

    switch (mode) {
      case 0: {
        break;
      }

      case 1: {
        final MainActivity main = (MainActivity)owner;

        final long timeLeftMs = millisUntilFinished;

        // The remaining milliseconds are kept on the activity and also pushed to the overlay when
        // one exists.
        main.lastResumeTime = millisUntilFinished;

        TimerController controller = main.lockOverlay;
        if (controller != null) {
          controller.update(timeLeftMs);
        }

        break;
      }

      case 2: {
        final long seconds = millisUntilFinished / 1000L;
        final BreathingActivity breathing = (BreathingActivity)owner;

        final int valueInt = (int)seconds;

        final int start = BreathingActivity.START_INDEX;

        // 16-second box-breathing cycle: four 4-second steps
        final String instruction;
        // The last three seconds show only the closing message; before that the label follows a
        // 16-second cycle derived from the remaining seconds.
        if (valueInt <= 3) {
          instruction = "Great work!";
        } else {
          // Because seconds count down, the cycle runs inhale, hold, exhale, hold, and each step
          // counts 4 to 1. For example, 15 gives step 3, "Inhale for 4"; 12 gives "Inhale for 1";
          // 11 gives step 2, "Hold for 4"; 7 gives step 1, "Exhale for 4".
          int cyclePosition = valueInt % 16;
          int step = cyclePosition / 4;
          String prefix;
          if (step != 0) {
            if (step == 1) {
              prefix = "Exhale for ";
            } else if (step != 2) {
              prefix = step != 3 ? "" : "Inhale for ";
            } else {
              prefix = "Hold for ";
            }
          } else {
            prefix = "Hold for ";
          }
          instruction = prefix + (cyclePosition % 4 + 1);
        }

        VideoItemBinding binding = breathing.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
          binding.label.setText(instruction);

          Log.e("BREATHING", instruction);
        }

        // Sound and video change only while more than three seconds remain; after that the
        // thumbnail replaces the video for the closing message.
        if (seconds > 3L) {
          int phase = (int)((seconds % 16L) / 4L);

          // On inhale and exhale (phases 1 and 3), sound starts only if the next second is in the
          // same step. At 20 the next second, 19, is phase 0, so nothing starts; at 21 the next
          // second, 20, is still phase 1, so an idle player starts.
          if (phase != 0 && phase != 2) {
            phase = (int)((seconds - 1L) % 16L / 4L);

            if ((phase == 1 || phase == 3)
                && breathing.mediaPlayer != null
                && !breathing.mediaPlayer.isPlaying()) {

              // seekTo(0) replays the clip from the start, and isRunning records that a sound was
              // started so the following hold step can swap the video.
              MediaPlayer player = breathing.mediaPlayer;
              if (player != null) {
                player.seekTo(0);
              }

              player = breathing.mediaPlayer;
              if (player != null) {
                player.start();
              }

              breathing.isRunning = true;
            }
          } else {
            // On the hold steps (0 and 2), the swap happens only after the sound from the previous
            // step has finished. Clearing isRunning limits it to one swap per started sound; phase
            // 2 loads one raw resource with listener mode 2, and phase 0 loads another with
            // listener mode 1.
            if (breathing.isRunning) {
              if (breathing.mediaPlayer != null) {
                if (!breathing.mediaPlayer.isPlaying()) {
                  if (phase != 0) {
                    if (phase == 2) {
                      breathing.isRunning = false;

                      String resourceUri = PackageManagerUtils.buildFileUri("android.resource://", breathing.getPackageName(), "/2131886087");

                      binding = breathing.binding;
                      if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                      } else {
                        Uri uri = Uri.parse(resourceUri);
                        binding.videoView.a(uri, Color.parseColor("#1d1d1d"));

                        binding = breathing.binding;
                        if (binding == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                          final BreathingPlayerListener listener = new BreathingPlayerListener(breathing, 2);

                          binding.videoView.setFrameVideoViewListener(listener);
                        }
                      }
                    }
                  } else {
                    breathing.isRunning = false;

                    String resourceUri = PackageManagerUtils.buildFileUri("android.resource://", breathing.getPackageName(), "/2131886086");

                    binding = breathing.binding;
                    if (binding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                      Uri uri = Uri.parse(resourceUri);
                      binding.videoView.a(uri, Color.parseColor("#1d1d1d"));

                      binding = breathing.binding;
                      if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                      } else {
                        final BreathingPlayerListener listener = new BreathingPlayerListener(breathing, 1);

                        binding.videoView.setFrameVideoViewListener(listener);
                      }
                    }
                  }
                }
              }
            }
          }
        } else {
          binding = breathing.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          } else {
            binding.thumbnail.setVisibility(0);
          }

          binding = breathing.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          } else {
            binding.videoView.setVisibility(8);
          }
        }

        break;
      }

      case 3: {
        // Whole seconds are shown, truncated; for example 42800 ms gives "Pause time: 42s".
        String timeRemainingText = "Pause time: " + String.format("%ds", millisUntilFinished / 1000L);

        final IntentionalReasonActivity pause = (IntentionalReasonActivity)owner;

        ListBinding binding = pause.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
          binding.titleText.setText(timeRemainingText);

          // At one second or less, onFinish on the timer stored by the activity is called from the
          // tick, so the button is revealed on this last tick rather than only when the countdown
          // ends.
          if (millisUntilFinished <= 1000L) {
            PhaseCountDownTimer countDownTimer = pause.countDownTimer;
            if (countDownTimer != null) {
              countDownTimer.onFinish();
            }
          }
        }

        break;
      }

      case 4: {
        final String timeRemainingText = "Pause time: " + String.format("%ds", millisUntilFinished / 1000L);

        final MathProblemActivity math = (MathProblemActivity)owner;

        MathProblemBinding binding = math.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
          ((TextView)binding.timerText).setText(timeRemainingText);

          // Same early finish as the pause branch, using the timer stored by the math activity.
          if (millisUntilFinished <= 1000L) {
            PhaseCountDownTimer countDownTimer = math.countDownTimer;
            if (countDownTimer != null) {
              countDownTimer.onFinish();
            }
          }
        }

        break;
      }

      case 5: {
        final String timeRemainingText = "Pause time: " + String.format("%ds", millisUntilFinished / 1000L);

        final ReplacementAppActivity replacement = (ReplacementAppActivity)owner;

        CardItemBindingBase binding = replacement.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
          binding.titleText.setText(timeRemainingText);

          // Same early finish, using the timer stored by the replacement activity.
          if (millisUntilFinished <= 1000L) {
            PhaseCountDownTimer countDownTimer = replacement.countDownTimer;
            if (countDownTimer != null) {
              countDownTimer.onFinish();
            }
          }
        }

        break;
      }

      // Minutes are shown while at least one full minute remains, seconds after that. 150000 ms
      // gives 150 s and "Paused Disabled for 2 min"; 119000 ms truncates to 1 min; 45000 ms gives
      // "Paused Disabled for 45 sec".
      default: {
        final long seconds = millisUntilFinished / 1000L;

        long minutesLeft = seconds / 60L;

        BaseFragment host = (SettingsFragment)owner;

        if (minutesLeft > 0L) {
          int state = SettingsFragment.DEFAULT_STATE;
          FragmentSettingsBinding settings = (FragmentSettingsBinding)host.getBinding();

          String label = "Paused Disabled for " + minutesLeft + " min";

          settings.buttonE.setText(label);
        } else {
          int state = SettingsFragment.DEFAULT_STATE;
          FragmentSettingsBinding settings = (FragmentSettingsBinding)host.getBinding();

          String label = "Paused Disabled for " + seconds + " sec";

          settings.buttonE.setText(label);
        }
      }
    }
  }
}
