/*
 * Turns taps on block screen controls into one of three outcomes, picked by mode. Most modes call
 * either doNotUnlock or unlockApp on the owning overlay. Mode 4 instead reads the group's pause
 * alternative, maps it through PauseTypeSwitchMap and starts the matching pause activity with the
 * group, app data and package name as extras. After starting that activity it marks the overlay
 * hidden and detaches all of the overlay's views itself.
 */
package app.blockscreen;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.elvedor.domain.model.GroupDBModel;
import com.quadatra.ui.activity.overlay.BreathingActivity;
import com.quadatra.ui.activity.overlay.IntentionalReasonActivity;
import com.quadatra.ui.activity.overlay.MathProblemActivity;
import com.quadatra.ui.activity.overlay.ReplacementAppActivity;

import app.data.presets.AlternativeType;
import kotlin.jvm.internal.Intrinsics;

/* The mode selects which block screen action a click triggers. */
public final class OverlayNavClickListener implements View.OnClickListener {
    /**
     * Modes 0, 1, 3, 5 and 7 keep the app blocked, 6 unlocks with true, 4 opens a pause activity,
     * and 2, 8, 9, 10 and any other value unlock with false.
     */
    public final int mode;

    public final BlockScreenOverlay owner;

    /**
     * The owner supplies the context, window manager, overlay views and group data that mode 4
     * reads.
     */
    public OverlayNavClickListener ( int mode, BlockScreenOverlay owner ) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick ( View view ) {
        int i = this.mode;
        BlockScreenOverlay owner = this.owner;
        // Each case returns right after its action, so exactly one outcome runs per tap.
        switch ( i ) {
            case 0:
                owner.doNotUnlock ();
                return;
            case 1:
                owner.doNotUnlock ();
                return;
            case 2:
                owner.unlockApp ( false );
                return;
            case 3:
                owner.doNotUnlock ();
                return;
            case 4:
                GroupDBModel group = owner.group;
                // Reads the pause type as text. A null group, or a null type, goes through
                // String.valueOf and becomes the text "null", which matches only an alternative
                // whose value is that exact text.
                String pauseType = String.valueOf ( group != null ? group.getPauseAlternativeType () : null );
                AlternativeType[] values = AlternativeType.values ();
                int length = values.length;
                int i2 = 0;
                AlternativeType matchedType;
                // Linear search over all AlternativeType constants: the first one whose value
                // equals the text wins, and no match leaves matchedType null.
                while ( true ) {
                    if ( i2 < length ) {
                        AlternativeType alternativeType = values[ i2 ];
                        if ( Intrinsics.areEqual ( alternativeType.value, pauseType ) ) {
                            matchedType = alternativeType;
                            break;
                        }
                        else {
                            i2++;
                        }
                    }
                    else {
                        matchedType = null;
                        break;
                    }
                }
                // Turns the match into a branch number through the switch map, which sends enum
                // ordinals 1 to 4 to branches 1 to 4 and every other ordinal to 0; no match gives
                // -1. Example: a type at ordinal 3 gives 3 and opens MathProblemActivity.
                int ordinal = matchedType != null ? PauseTypeSwitchMap.$EnumSwitchMapping$0[ matchedType.ordinal () ] : -1;
                java.util.ArrayList arrayList = owner.overlayViews;
                // Branch 1 opens BreathingActivity, 2 IntentionalReasonActivity, 3
                // MathProblemActivity and 4 ReplacementAppActivity; 0 or -1 returns without any
                // change.
                if ( ordinal == 1 ) {
                    Context context = owner.context;
                    // Context is read twice in each branch, and each read throws
                    // UninitializedPropertyAccessException if the overlay never set it.
                    if ( context == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                        throw null;
                    }
                    // Every branch builds its intent the same way, with the same five launch flags
                    // and the GROUP_DATA, APP_DATA and PACKAGE_NAME extras taken from the overlay,
                    // so the started activity receives the overlay's group, sub-group and package
                    // name.
                    final Intent intent = new Intent ( context , BreathingActivity.class );
                    intent.addFlags ( 268435456 );
                    intent.addFlags ( 67108864 );
                    intent.addFlags ( 32768 );
                    // Adds two more launch flags beyond the three used by the block screen's
                    // share, store and tip buttons.
                    intent.addFlags ( 8388608 );
                    intent.addFlags ( 1073741824 );
                    intent.putExtra ( "GROUP_DATA" , owner.group );
                    intent.putExtra ( "APP_DATA" , owner.subGroup );
                    intent.putExtra ( "PACKAGE_NAME" , owner.packageName );
                    Context context2 = owner.context;
                    if ( context2 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                        throw null;
                    }
                    context2.startActivity ( intent );
                    // Hiding happens only after startActivity returns, so the activity is started
                    // while the overlay is still on screen.
                    owner.isShowing = false;
                    try {
                        // Detaches every overlay view and empties the list. A null window manager
                        // skips the removal, and an exception stops the loop, prints its trace and
                        // leaves the list uncleared.
                        java.util.Iterator it = arrayList.iterator ();
                        while ( it.hasNext () ) {
                            android.view.View view2 = ( android.view.View ) it.next ();
                            WindowManager windowManager = owner.windowManager;
                            if ( windowManager != null ) {
                                windowManager.removeViewImmediate ( view2 );
                            }
                        }
                        arrayList.clear ();
                        return;
                    }
                    catch ( Exception e3 ) {
                        e3.printStackTrace ();
                        // Returning here even after an error keeps the click from falling through
                        // into case 5.
                        return;
                    }
                }
                else if ( ordinal != 2 ) {
                    if ( ordinal != 3 ) {
                        if ( ordinal != 4 ) {
                            // Reached for -1 and 0, meaning no alternative matched or the matched
                            // one has no pause activity, so the overlay stays up.
                            return;
                        }
                        Context context3 = owner.context;
                        if ( context3 == null ) {
                            Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                            throw null;
                        }
                        // Same flags, extras and teardown as the breathing branch; only the target
                        // class differs.
                        final Intent intent2 = new Intent ( context3 , ReplacementAppActivity.class );
                        intent2.addFlags ( 268435456 );
                        intent2.addFlags ( 67108864 );
                        intent2.addFlags ( 32768 );
                        intent2.addFlags ( 8388608 );
                        intent2.addFlags ( 1073741824 );
                        intent2.putExtra ( "GROUP_DATA" , owner.group );
                        intent2.putExtra ( "APP_DATA" , owner.subGroup );
                        intent2.putExtra ( "PACKAGE_NAME" , owner.packageName );
                        Context context4 = owner.context;
                        if ( context4 == null ) {
                            Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                            throw null;
                        }
                        context4.startActivity ( intent2 );
                        owner.isShowing = false;
                        try {
                            java.util.Iterator it2 = arrayList.iterator ();
                            while ( it2.hasNext () ) {
                                android.view.View view3 = ( android.view.View ) it2.next ();
                                WindowManager windowManager2 = owner.windowManager;
                                if ( windowManager2 != null ) {
                                    windowManager2.removeViewImmediate ( view3 );
                                }
                            }
                            arrayList.clear ();
                            return;
                        }
                        catch ( Exception e4 ) {
                            e4.printStackTrace ();
                            return;
                        }
                    }
                    Context context5 = owner.context;
                    if ( context5 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                        throw null;
                    }
                    final Intent intent3 = new Intent ( context5 , MathProblemActivity.class );
                    intent3.addFlags ( 268435456 );
                    intent3.addFlags ( 67108864 );
                    intent3.addFlags ( 32768 );
                    intent3.addFlags ( 8388608 );
                    intent3.addFlags ( 1073741824 );
                    intent3.putExtra ( "GROUP_DATA" , owner.group );
                    intent3.putExtra ( "APP_DATA" , owner.subGroup );
                    intent3.putExtra ( "PACKAGE_NAME" , owner.packageName );
                    Context context6 = owner.context;
                    if ( context6 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                        throw null;
                    }
                    context6.startActivity ( intent3 );
                    owner.isShowing = false;
                    try {
                        java.util.Iterator it3 = arrayList.iterator ();
                        while ( it3.hasNext () ) {
                            android.view.View view4 = ( android.view.View ) it3.next ();
                            WindowManager windowManager3 = owner.windowManager;
                            if ( windowManager3 != null ) {
                                windowManager3.removeViewImmediate ( view4 );
                            }
                        }
                        arrayList.clear ();
                        return;
                    }
                    catch ( Exception e5 ) {
                        e5.printStackTrace ();
                        return;
                    }
                }
                else {
                    Context context7 = owner.context;
                    if ( context7 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                        throw null;
                    }
                    // This is the else of ordinal != 2, so it is reached only for exactly 2.
                    final Intent intent4 = new Intent ( context7 , IntentionalReasonActivity.class );
                    intent4.addFlags ( 268435456 );
                    intent4.addFlags ( 67108864 );
                    intent4.addFlags ( 32768 );
                    intent4.addFlags ( 8388608 );
                    intent4.addFlags ( 1073741824 );
                    intent4.putExtra ( "GROUP_DATA" , owner.group );
                    intent4.putExtra ( "APP_DATA" , owner.subGroup );
                    intent4.putExtra ( "PACKAGE_NAME" , owner.packageName );
                    Context context8 = owner.context;
                    if ( context8 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                        throw null;
                    }
                    context8.startActivity ( intent4 );
                    owner.isShowing = false;
                    try {
                        java.util.Iterator it4 = arrayList.iterator ();
                        while ( it4.hasNext () ) {
                            android.view.View view5 = ( android.view.View ) it4.next ();
                            WindowManager windowManager4 = owner.windowManager;
                            if ( windowManager4 != null ) {
                                windowManager4.removeViewImmediate ( view5 );
                            }
                        }
                        arrayList.clear ();
                        return;
                    }
                    catch ( Exception e6 ) {
                        e6.printStackTrace ();
                        return;
                    }
                }
            case 5:
                owner.doNotUnlock ();
                return;
            case 6:
                // Mode 6 is the only one that passes true to unlockApp.
                owner.unlockApp ( true );
                return;
            case 7:
                owner.doNotUnlock ();
                return;
            case 8:
                owner.unlockApp ( false );
                return;
            case 9:
                owner.unlockApp ( false );
                return;
            case 10:
                owner.unlockApp ( false );
                return;
            // Any mode above 10 also unlocks with false.
            default:
                owner.unlockApp ( false );
        }
    }
}
