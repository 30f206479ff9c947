package app.blockscreen;

import app.data.presets.AlternativeType;

/* Maps AlternativeType ordinals to the branch that opens the matching pause activity. */
public abstract class PauseTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Unset slots stay 0, including ordinal 0 and any beyond 4. A 0 launches no activity.
        int[] iArr = new int[AlternativeType.values().length];
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[4] = 4;
        $EnumSwitchMapping$0 = iArr;
    }
}
