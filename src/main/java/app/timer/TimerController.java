package app.timer;

/** The lock overlay of the main screen that the countdown drives: shown time left on each tick, stopped at the end. */
public interface TimerController {
    void stop();

    void update(long timeLeftMs);
}
