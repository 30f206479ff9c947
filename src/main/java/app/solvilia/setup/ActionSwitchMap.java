package app.solvilia.setup;

import app.billing.BillingEvent;

/**
 * Switch table that maps {@link BillingEvent} ordinals to switch case labels.
 */
 public abstract class  ActionSwitchMap {
    public static final int[] $SwitchMap$billing$Action;

    static {
        // Sized to every Action constant; entries left at 0 match no case label.
        int[] mapping = new int[BillingEvent.values().length];
        try {
            // The constant with ordinal 7 takes case label 1.
            mapping[7] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$Action = mapping;
    }
}
