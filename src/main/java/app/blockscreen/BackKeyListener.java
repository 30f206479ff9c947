/*
 * Forwards back-key presses on block screen views to the owner picked by mode. Mode 0 casts the
 * owner to BlockScreenOverlay and calls doNotUnlock, and any other mode casts it to
 * OverlayController and calls hideOverlay. Every back event is consumed, and other keys pass
 * through.
 */
package app.blockscreen;

import android.view.KeyEvent;
import android.view.View;

/* Consumes the back key (code 4) and reacts on its down action. */
public final class BackKeyListener implements View.OnKeyListener {
    /**
     * Must match the owner's real type, since onKey casts the owner on every key event before it
     * checks which key was pressed.
     */
    public final int mode;

    public final org.koin.core.component.KoinComponent owner;

    public BackKeyListener ( org.koin.core.component.KoinComponent owner, int mode ) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onKey ( View view, int i, KeyEvent keyEvent ) {
        int i2 = this.mode;
        org.koin.core.component.KoinComponent owner = this.owner;
        switch ( i2 ) {
            case 0:
                BlockScreenOverlay overlay = ( BlockScreenOverlay ) owner;
                if ( i != 4 ) {
                    return false;
                }
                if ( keyEvent.getAction () == 0 ) {
                    overlay.doNotUnlock ();
                    return true;
                }
                return true;
            default:
                OverlayController controller = ( OverlayController ) owner;
                if ( i != 4 ) {
                    return false;
                }
                if ( keyEvent.getAction () == 0 ) {
                    controller.hideOverlay ();
                    return true;
                }
                return true;
        }
    }
}
