/*
 * Handles clicks for three kinds of target, picked by mode. In mode 0 it serves the block screen:
 * position 0 opens a share chooser, 1 opens the app's store page and 2 opens MainActivity with the
 * tip-jar extra, and each then hides the overlay by removing all its views. In mode 1 it serves
 * the saved-color list of the color picker dialog, either adding the current selection to the
 * saved colors or applying a saved one. Any other mode applies a preset color string. Colors move
 * through the shared ColorPickerState fields, so the dialog binding, and in mode 1 also the
 * presenter and preference store, must be set before a click arrives.
 */
package app.blockscreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatra.ui.activity.main.MainActivity;

import app.data.presets.ColorAdapter;
import app.data.presets.ColorPickerHost;
import app.data.presets.ColorPickerState;
import app.data.presets.ColorPresenter;
import app.data.presets.SelectedColorAdapter;
import app.settings.clicks.ColorChangeCallback;
import storage.PreferenceStore;
import app.ui.binding.ColorPickerDialogBinding;
import app.util.Position;
import e3.P_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

/* The mode selects the click target: block screen share/rate/tip buttons, a saved color, or a preset color. */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 is for the block screen buttons and 1 for a saved-color tile; every other value is treated
     * as a preset-color tile.
     */
    public final int mode;

    /**
     * Button index in mode 0, or the adapter position of the tapped tile in the other modes.
     */
    public final int position;

    public final Object target;

    /**
     * Takes the position first and the mode second, the reverse of the field order, so swapping
     * the two arguments silently selects another branch.
     */
    public MultiActionClickListener ( int i, int i2, Object obj ) {
        this.mode = i2;
        this.target = obj;
        this.position = i;
    }

    /**
     * Fixes mode 0, so the position selects share (0), store page (1) or tip jar (2).
     */
    public MultiActionClickListener ( int i, BlockScreenOverlay obj ) {
        this.mode = 0;
        this.position = i;
        this.target = obj;
    }

    @Override
    public final void onClick ( View view ) {
        int i = this.mode;
        int i2 = this.position;
        Object obj = this.target;
        switch ( i ) {
            case 0:
                BlockScreenOverlay blockScreenOverlay = ( BlockScreenOverlay ) obj;
                java.util.ArrayList arrayList = blockScreenOverlay.overlayViews;
                // Positions other than 0, 1 and 2 reach the return below and do nothing.
                if ( i2 != 0 ) {
                    if ( i2 != 1 ) {
                        if ( i2 != 2 ) {
                            return;
                        }
                        Context context = blockScreenOverlay.context;
                        if ( context == null ) {
                            // Context is a lateinit property on the overlay, so reading it before
                            // it is set throws UninitializedPropertyAccessException, and the throw
                            // null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException (  "context" );
                            throw null;
                        }
                        final Intent intent = new Intent ( context , MainActivity.class );
                        intent.addFlags ( 268435456 );
                        intent.addFlags ( 67108864 );
                        intent.addFlags ( 32768 );
                        intent.putExtra ( "OPEN_TIP_JAR", true );
                        Context context2 = blockScreenOverlay.context;
                        if ( context2 == null ) {
                            Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                            throw null;
                        }
                        context2.startActivity ( intent );
                        // The overlay is marked hidden only after startActivity has returned, so a
                        // launch that throws leaves the overlay on screen.
                        blockScreenOverlay.isShowing = false;
                        try {
                            // Removes every overlay view from the window manager and then empties
                            // the list. A null window manager skips the removal but the list is
                            // still cleared. An exception prints its trace and leaves the list
                            // uncleared.
                            java.util.Iterator it = arrayList.iterator ();
                            while ( it.hasNext () ) {
                                android.view.View view2 = ( android.view.View ) it.next ();
                                WindowManager windowManager = blockScreenOverlay.windowManager;
                                if ( windowManager != null ) {
                                    windowManager.removeViewImmediate ( view2 );
                                }
                            }
                            arrayList.clear ();
                            return;
                        }
                        catch ( Exception e3 ) {
                            e3.printStackTrace ();
                            return;
                        }
                    }
                    android.widget.TextView textView = blockScreenOverlay.getBinding ().titleText;
                    // Click feedback plays on the title text, not on the tapped view.
                    Position.clickFeedback ( textView );
                    Intent intent2 = new Intent ( "android.intent.action.VIEW" );
                    intent2.addFlags ( 268435456 );
                    intent2.addFlags ( 67108864 );
                    intent2.addFlags ( 32768 );
                    // Uses the generic VIEW action, so whichever app handles the link shows the
                    // page.
                    intent2.setData ( Uri.parse ( "https://play.google.com/store/apps/details?id=com.quadatra" ) );
                    Context context3 = blockScreenOverlay.context;
                    if ( context3 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                        throw null;
                    }
                    context3.startActivity ( intent2 );
                    blockScreenOverlay.isShowing = false;
                    try {
                        java.util.Iterator it2 = arrayList.iterator ();
                        while ( it2.hasNext () ) {
                            android.view.View view3 = ( android.view.View ) it2.next ();
                            WindowManager windowManager2 = blockScreenOverlay.windowManager;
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
                else {
                    android.widget.TextView textView2 = blockScreenOverlay.getBinding ().titleText;
                    Position.clickFeedback ( textView2 );
                    Intent intent3 = new Intent ( "android.intent.action.SEND" );
                    intent3.setType ( "text/plain" );
                    intent3.putExtra ( "android.intent.extra.SUBJECT" , "QuadaTra" );
                    intent3.putExtra ( "android.intent.extra.TEXT" , "Hey, Checkout this amazing app called *QuadaTra* which helps you to reduce your screen time. -> https://play.google.com/store/apps/details?id=com.quadatra" );
                    Context context4 = blockScreenOverlay.context;
                    if ( context4 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "context" );
                        throw null;
                    }
                    // The launch flags go on the chooser because that is the intent passed to
                    // startActivity; the inner SEND intent carries only the type, subject and
                    // text.
                    Intent createChooser = Intent.createChooser ( intent3 , "Share App Using..." );
                    createChooser.addFlags ( 268435456 );
                    createChooser.addFlags ( 67108864 );
                    createChooser.addFlags ( 32768 );
                    context4.startActivity ( createChooser );
                    blockScreenOverlay.isShowing = false;
                    try {
                        java.util.Iterator it3 = arrayList.iterator ();
                        while ( it3.hasNext () ) {
                            android.view.View view4 = ( android.view.View ) it3.next ();
                            WindowManager windowManager3 = blockScreenOverlay.windowManager;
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
            case 1:
                SelectedColorAdapter selectedColorAdapter = ( SelectedColorAdapter ) obj;
                // The tapped item is read and unboxed before the add-tile check, so even the add
                // tile's position must index a Number in items, or the click throws.
                Object obj2 = selectedColorAdapter.items.get ( i2 );
                int intValue = ( ( Number ) obj2 ).intValue();
                Context context5 = selectedColorAdapter.context;
                // The last position is the tile that adds the currently selected color
                if ( i2 == P_2.s ( ColorPickerState.savedColors ) ) {
                    // Scans every saved color, and if any equals the current selection a toast
                    // reports it and nothing is saved. Example: saved colors [A, B] with B
                    // selected stop at B.
                    java.util.ArrayList arrayList2 = ColorPickerState.savedColors;
                    boolean z = arrayList2 instanceof Collection;
                    // The instanceof test is always true for an ArrayList, so an empty list just
                    // skips the scan.
                    if ( !z || !arrayList2.isEmpty () ) {
                        Iterator it4 = arrayList2.iterator ();
                        while ( it4.hasNext () ) {
                            if ( ( ( Number ) it4.next () ).intValue () == ColorPickerState.selectedColor ) {
                                Toast.makeText ( context5 , "Color already added" , 0 ).show ();
                                return;
                            }
                        }
                    }
                    // Inserts the selection at the tapped index of savedColors, which shifts later
                    // entries one place right. The list changes in memory before tinyDB is
                    // checked, so a missing store throws after the color is already added.
                    ColorPickerState.savedColors.add ( i2 , Integer.valueOf ( ColorPickerState.selectedColor ) );
                    PreferenceStore preferenceStore = ColorPickerState.tinyDB;
                    if ( preferenceStore == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "tinyDB" );
                        throw null;
                    }
                    preferenceStore.saveColors ( ColorPickerState.savedColors );
                    ColorPickerDialogBinding colorPickerDialogBinding = ColorPickerState.bindingDialog;
                    if ( colorPickerDialogBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException ( "bindingDialog" );
                        throw null;
                    }
                    // Refreshes the dialog's saved-colors list so the new tile shows; with no
                    // adapter attached, the data is still saved but nothing redraws.
                    RecyclerView.Adapter adapter = colorPickerDialogBinding.savedColorsList.getAdapter ();
                    if ( adapter != null ) {
                        adapter.notifyDataSetChanged ();
                        return;
                    }
                    return;
                }
                // Any other tile applies its color: the dialog's preview card is tinted, and the
                // presenter, cast to ColorChangeCallback, receives the same int.
                ColorPickerDialogBinding colorPickerDialogBinding2 = ColorPickerState.bindingDialog;
                if ( colorPickerDialogBinding2 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException ( "bindingDialog" );
                    throw null;
                }
                colorPickerDialogBinding2.selectedColorCard.setCardBackgroundColor ( intValue );
                ColorPickerHost colorPickerHost = ColorPickerState.presenter;
                if ( colorPickerHost == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException ( "listener" );
                    throw null;
                }
                ( ( ColorChangeCallback ) colorPickerHost ).applyColor ( intValue );
                return;
            default:
                ColorAdapter colorAdapter = ( ColorAdapter ) obj;
                // The preset must be a string that Color.parseColor accepts, such as "#RRGGBB". An
                // unparsable string throws IllegalArgumentException before any state changes.
                Object obj3 = colorAdapter.getColors ().get ( i2 );
                java.lang.String str = ( java.lang.String ) obj3;
                ColorPresenter colorPresenter = colorAdapter.getOnClick ();
                ColorPickerDialogBinding colorPickerDialogBinding3 = ColorPickerState.bindingDialog;
                if ( colorPickerDialogBinding3 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException ( "bindingDialog" );
                    throw null;
                }
                colorPickerDialogBinding3.selectedColorCard.setCardBackgroundColor ( Color.parseColor ( str ) );
                // Here the callback comes from the adapter's click presenter, not from
                // ColorPickerState.presenter as in mode 1.
                ColorChangeCallback colorChangeCallback = ( ColorChangeCallback ) colorPresenter.callback;
                colorChangeCallback.applyColor ( Color.parseColor ( str ) );
                // The preset is stored as selectedColor last, and that value is what a later
                // add-tile click in mode 1 saves.
                ColorPickerState.selectedColor = Color.parseColor ( str );
        }
    }
}
