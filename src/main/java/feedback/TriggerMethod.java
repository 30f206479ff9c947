package feedback;

import java.util.HashMap;

public enum TriggerMethod {
    /**
     * No trigger is used
     */
    NONE(0),

    /**
     * Shake trigger
     */
    SHAKE(1),

    /**
     * Screenshot trigger
     */
    SCREENSHOT(2),

    /**
     * Bug button trigger
     */
    BUG_BUTTON(4),

    /**
     * Screen recording
     */
    SCREEN_RECORDING(8);

    /**
     * Triggers by flag value
     */
    public static final HashMap flagsByCode;

    static {
        // Each key is a single flag. Flags are distinct powers of two, so they can be combined,
        // but a combination such as SHAKE|BUG_BUTTON = 5 has no entry.
        flagsByCode = new HashMap();
        for (TriggerMethod trigger : values()) {
            flagsByCode.put(trigger.flag, trigger);
        }
    }

    /**
     * Integer value of the trigger
     */
    public final int flag;

    /**
     * Constructs enum value
     *
     * @param key Flag value
     */
    TriggerMethod(int key) {
        this.flag = key;
    }
}
