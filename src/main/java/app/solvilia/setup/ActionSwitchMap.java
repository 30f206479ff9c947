package app.solvilia.setup;

import billing.Action;

/**
 * Switch table that maps {@link Action} ordinals to switch case labels.
 */
 public abstract class  ActionSwitchMap {
    public static final int[] $SwitchMap$billing$Action;

    static {
        // Sized to every Action constant; entries left at 0 match no case label.
        int[] mapping = new int[Action.values().length];
        try {
            // The constant with ordinal 7 takes case label 1.
            mapping[7] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$Action = mapping;
    }
}
