/*
 * Counts down the wait on the block screen, writing "Unlock in Ns" once a second. At the end it
 * enables the control, gives it the formatted unlock label and colors it. It drives either a
 * TextView or a MaterialButton; the text view wins when both are given, and at least one of them
 * must be non-null.
 */
package app.blockscreen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.quadatra.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/* Ticks once a second and shows the seconds left until the unlock control is enabled. */
public final class UnlockCountdownTimer extends CountDownTimer {
    public final TextView textView;
    public final MaterialButton button;
    public final BlockScreenOverlay owner;
    public final String label;

    public UnlockCountdownTimer ( TextView textView, MaterialButton materialButton, BlockScreenOverlay blockScreenOverlay, String str, long j ) {
        // The total time is j milliseconds, with a tick every 1000 ms.
        super ( j, 1000L );
        this.textView = textView;
        this.button = materialButton;
        this.owner = blockScreenOverlay;
        this.label = str;
    }

    @Override
    public final void onFinish () {
        String str = this.label;
        BlockScreenOverlay overlay = this.owner;
        android.widget.TextView textView = this.textView;
        // The text view path tints only the text, while the button path below tints the button
        // background with the accent color if one is set, and otherwise with a fixed resource
        // color.
        if ( textView != null ) {
            // The view is enabled before the context is checked, so a missing context still leaves
            // it enabled when the exception is thrown.
            textView.setEnabled ( true );
            Context context = overlay.context;
            if ( context != null ) {
                String string = context.getString ( R.string.unlock );
                java.lang.Object [ ] objArr = { str };
                // Fills the unlock string resource with the label as its only argument.
                String format = String.format ( string , Arrays.copyOf ( objArr , 1 ) );
                textView.setText ( format );
                Context context2 = overlay.context;
                if ( context2 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                    throw null;
                }
                textView.setTextColor ( ContextCompat.getColor ( context2 , 2131034924 ) );
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException ( "context" );
            throw null;
        }
        MaterialButton materialButton = this.button;
        Intrinsics.checkNotNull ( materialButton );
        materialButton.setEnabled ( true );
        Context context3 = overlay.context;
        if ( context3 != null ) {
            String string2 = context3.getString ( R.string.unlock );
            java.lang.Object [ ] objArr2 = { str };
            String format2 = String.format ( string2 , Arrays.copyOf ( objArr2 , 1 ) );
            materialButton.setText ( format2 );
            int b;
            if ( !overlay.getViewModel ().accentColor.isSet () ) {
                Context context4 = overlay.context;
                if ( context4 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                    throw null;
                }
                b = ContextCompat.getColor ( context4, 2131034903 );
            }
            else {
                b = overlay.getViewModel ().accentColor.getColor ();
            }
            materialButton.setBackgroundTintList ( ColorStateList.valueOf ( b ) );
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException ( "context" );
        throw null;
    }

    @Override
    public final void onTick ( long millisUntilFinished ) {
        // Seconds are truncated, so 2999 ms left shows "Unlock in 2s".
        String str = "Unlock in " + String.format ( "%ds", Arrays.copyOf ( new java.lang.Object [ ] { Long.valueOf( millisUntilFinished / 1000 ) }, 1 ) );
        android.widget.TextView textView = this.textView;
        if ( textView == null ) {
            // Falls back to the button, which is also a TextView; if both are null, checkNotNull
            // throws NullPointerException.
            textView = this.button;
            Intrinsics.checkNotNull ( textView );
        }
        textView.setText ( str );
        // With one second or less left, this finishes early through the overlay's current
        // countDownTimer, which need not be this instance. The framework later calls onFinish
        // again, which sets the same state a second time.
        if ( millisUntilFinished <= 1000 ) {
            UnlockCountdownTimer countDownTimer = this.owner.countDownTimer;
            if ( countDownTimer != null ) {
                countDownTimer.onFinish ();
            }
        }
    }
}
