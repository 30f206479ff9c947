/*
 * Dispatches a click using a boolean fixed at construction. In the block screen modes 0 to 3, true
 * unlocks the app with unlockApp(true) and false calls doNotUnlock, while mode 4 shows the group
 * fragment's setup sheet with that flag.
 */
package app.blockscreen;

import android.view.View;

import com.quadatra.ui.fragment.home.GroupFragment;

import app.util.Position;

/**
 * All four overlay modes behave the same way; the mode only separates the overlay target from the
 * fragment target.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Set when the listener is built, not read from the view at click time.
     */
    public final boolean enabled;

    public final Object target;

    /**
     * Always mode 4, so onClick casts the target back to GroupFragment.
     */
    public ToggleClickListener ( GroupFragment fragment, boolean z ) {
        this.mode = 4;
        this.target = fragment;
        this.enabled = z;
    }

    /**
     * The mode should be 0 to 3 here, because 4 or higher sends an overlay to the GroupFragment
     * cast and throws ClassCastException.
     */
    public ToggleClickListener ( boolean z, BlockScreenOverlay obj, int i ) {
        this.mode = i;
        this.enabled = z;
        this.target = obj;
    }

    @Override
    public final void onClick ( View view ) {
        int i = this.mode;
        boolean z = this.enabled;
        Object obj = this.target;
        switch ( i ) {
            case 0:
                BlockScreenOverlay blockScreenOverlay = ( BlockScreenOverlay ) obj;
                if ( z ) {
                    blockScreenOverlay.unlockApp ( true );
                    return;
                }
                else {
                    blockScreenOverlay.doNotUnlock ();
                    return;
                }
            case 1:
                BlockScreenOverlay blockScreenOverlay2 = ( BlockScreenOverlay ) obj;
                if ( z ) {
                    blockScreenOverlay2.unlockApp ( true );
                    return;
                }
                else {
                    blockScreenOverlay2.doNotUnlock ();
                    return;
                }
            case 2:
                BlockScreenOverlay blockScreenOverlay3 = ( BlockScreenOverlay ) obj;
                if ( z ) {
                    blockScreenOverlay3.unlockApp ( true );
                    return;
                }
                else {
                    blockScreenOverlay3.doNotUnlock ();
                    return;
                }
            case 3:
                BlockScreenOverlay blockScreenOverlay4 = ( BlockScreenOverlay ) obj;
                if ( z ) {
                    blockScreenOverlay4.unlockApp ( true );
                    return;
                }
                else {
                    blockScreenOverlay4.doNotUnlock ();
                    return;
                }
            default:
                GroupFragment fragment = ( GroupFragment ) obj;
                // Click feedback plays on the tapped view, then the sheet opens with the flag as
                // its first argument and false as its second.
                Position.clickFeedback ( view );
                fragment.showSetupSheet ( z, false );
        }
    }
}
