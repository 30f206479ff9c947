/*
 * Drives the visibility of the settings screen's views from seven Boolean values. Each setter
 * stores its value, ORs one bit into dirtyFlags under the lock and requests a rebind.
 * executeBindings then takes and clears those bits, works out one visibility per group of views,
 * and calls setVisibility only on groups whose mask shares a bit with the taken flags. resetDirty
 * sets bit 0x80, which every mask contains, so the next pass redraws every group. Visibilities are
 * View.VISIBLE (0) or View.GONE (8), and safeUnbox turns a null value into false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.items.ItemHeaderBinding;

public final class SettingsFragmentBinding extends FragmentSettingsBinding {

    /**
     * Filled once when the class loads with 92 entries whose values run from 25 to 116 in steps of
     * one.
     */
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Bit layout shared by the setters and executeBindings: 0x1 autoPlay, 0x2 muted, 0x4
     * subtitles, 0x8 notifications, 0x10 darkMode, 0x20 hdEnabled, 0x40 loop, and 0x80 full
     * refresh from resetDirty. It starts at 0, so nothing is pending until a setter or resetDirty
     * runs. Bits above 0xff are only ever set on executeBindings' local copy.
     */
    public long dirtyFlags;

    /**
     * The groups are independent except for one chain: loop and muted decide labelI and the panel
     * group, and their combined result decides buttonG. Intermediate results pass between steps as
     * extra bits on the local dirty copy, such as 0x20000 for loop on, 0x4000000 for loop off and
     * 0x8000 for loop or muted. A later step uses these bits to tell whether an earlier step ran
     * and what it found.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are taken and cleared in one locked step. A setter that runs after this block
        // sets its bit again on the emptied field, so its change is picked up by a later pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each value is read once into a local, so every group in this pass works from the same
        // value even if a setter replaces the field meanwhile.
        Boolean autoPlayValue = this.autoPlay;
        Boolean mutedValue = this.muted;
        Boolean subtitlesValue = this.subtitles;
        Boolean notificationsValue = this.notifications;
        Boolean darkModeValue = this.darkMode;
        Boolean hdEnabledValue = this.hdEnabled;
        Boolean loopValue = this.loop;
        // autoPlay group, mask 0x81: autoPlay on hides buttonB, imageG and labelB, and off shows
        // them. Example: setAutoPlay(true) leaves dirty at 0x1, so this group gets GONE and every
        // other group is skipped, since no other mask contains bit 0x1.
        long autoPlayFlags = dirty & 0x81L;
        // buttonG's value starts as GONE; only the hd step below can switch it to VISIBLE.
        int hdVisibility = 8;
        int autoPlayVisibility;
        if (autoPlayFlags != 0L) {
            boolean autoPlayOn = ViewDataBinding.safeUnbox(autoPlayValue);
            if (autoPlayFlags != 0L) {
                dirty |= autoPlayOn ? 8388608L : 4194304L;
            }
            if (autoPlayOn) {
                autoPlayVisibility = 8;
            } else {
                autoPlayVisibility = 0;
            }
        } else {
            autoPlayVisibility = 0;
        }
        // Subtitles group, mask 0x84, works the other way round: subtitles on shows imageL,
        // spinnerC and labelJ, and off or null hides them.
        long subtitlesFlags = dirty & 0x84L;
        int subtitlesVisibility;
        if (subtitlesFlags != 0L) {
            boolean subtitlesOn = ViewDataBinding.safeUnbox(subtitlesValue);
            if (subtitlesFlags != 0L) {
                dirty |= subtitlesOn ? 2097152L : 1048576L;
            }
            if (!subtitlesOn) {
                subtitlesVisibility = 8;
            } else {
                subtitlesVisibility = 0;
            }
        } else {
            subtitlesVisibility = 0;
        }
        // Notifications group, mask 0x88: on hides buttonA, imageE and labelA.
        long notificationsFlags = dirty & 0x88L;
        int notificationsVisibility;
        if (notificationsFlags != 0L) {
            boolean notificationsOn = ViewDataBinding.safeUnbox(notificationsValue);
            if (notificationsFlags != 0L) {
                dirty |= notificationsOn ? 512L : 256L;
            }
            if (notificationsOn) {
                notificationsVisibility = 8;
            } else {
                notificationsVisibility = 0;
            }
        } else {
            notificationsVisibility = 0;
        }
        // Dark mode group, mask 0x90: on shows inputField, and off or null hides it.
        long darkModeFlags = dirty & 0x90L;
        int darkModeVisibility;
        if (darkModeFlags != 0L) {
            boolean darkModeOn = ViewDataBinding.safeUnbox(darkModeValue);
            if (darkModeFlags != 0L) {
                dirty |= darkModeOn ? 8192L : 4096L;
            }
            if (!darkModeOn) {
                darkModeVisibility = 8;
            } else {
                darkModeVisibility = 0;
            }
        } else {
            darkModeVisibility = 0;
        }
        boolean loopOn;
        // loop is needed whenever muted, hdEnabled, loop or a full refresh is pending (0xe2),
        // because it feeds labelI, the panel group and buttonG. The panel mask 0xc2 leaves out
        // hdEnabled, and 0x20000 is added only when loop is on and the panels must be redrawn.
        if ((dirty & 0xe2L) != 0L) {
            loopOn = ViewDataBinding.safeUnbox(loopValue);
            if ((dirty & 0xc2L) != 0L) {
                if (loopOn) {
                    dirty |= 0x20000L;
                } else {
                    dirty |= 0x10000L;
                }
            }
            if ((dirty & 0xe2L) != 0L) {
                // 0x4000000 marks loop off; in that case muted alone decides whether the panels
                // hide and whether buttonG may show, so the next step must read it.
                dirty |= loopOn ? 134217728L : 67108864L;
            }
        } else {
            loopOn = false;
        }
        // starts as the muted state and later also covers the loop state
        boolean mutedOrLoop;
        boolean loopWithoutMuted;
        // muted is read only where it can change a result: when loop is off (0x4000000), or when
        // loop is on and the panels are due for redraw (0x20000). With loop on and only hdEnabled
        // changed, muted is skipped because loop already makes the panel condition true.
        if ((dirty & 0x4020000L) != 0L) {
            mutedOrLoop = ViewDataBinding.safeUnbox(mutedValue);
            if ((dirty & 0x20000L) != 0L) {
                // 0x20000 is only set when loop is on, so this is !muted for the loop-on case; the
                // loop-off case is forced to false just below.
                loopWithoutMuted = !mutedOrLoop;
            } else {
                loopWithoutMuted = false;
            }
        } else {
            mutedOrLoop = false;
            loopWithoutMuted = false;
        }
        // labelI shows only when loop is on and muted is off; any other mix hides it. Example:
        // with loop true and muted false, 0x20000 is set, loopWithoutMuted becomes true and labelI
        // gets VISIBLE; with muted true it gets GONE.
        long loopOnlyFlags = dirty & 0xc2L;
        int loopWithoutMutedVisibility;
        if (loopOnlyFlags != 0L) {
            if (!loopOn) {
                loopWithoutMuted = false;
            }
            if (loopOnlyFlags != 0L) {
                dirty |= loopWithoutMuted ? 524288L : 262144L;
            }
            if (!loopWithoutMuted) {
                loopWithoutMutedVisibility = 8;
            } else {
                loopWithoutMutedVisibility = 0;
            }
        } else {
            loopWithoutMutedVisibility = 0;
        }
        // mutedOrLoop ends as loop OR muted. When it is true, bit 0x8000 is added so that the hd
        // step reads hdEnabled. The panels hide when it is true. The 0xc2 test keeps the value
        // VISIBLE when only hdEnabled changed, a pass that skips the panels anyway.
        long loopFlags = dirty & 0xe2L;
        int mutedOrLoopVisibility;
        if (loopFlags != 0L) {
            if (loopOn) {
                mutedOrLoop = true;
            }
            if (loopFlags != 0L) {
                if (mutedOrLoop) {
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }
            if ((dirty & 0xc2L) != 0L) {
                dirty |= mutedOrLoop ? 33554432L : 16777216L;
            }
            if ((dirty & 0xc2L) != 0L && mutedOrLoop) {
                mutedOrLoopVisibility = 8;
            } else {
                mutedOrLoopVisibility = 0;
            }
        } else {
            mutedOrLoop = false;
            mutedOrLoopVisibility = 0;
        }
        boolean showHd;
        // hdEnabled is read only when 0x8000 shows that loop or muted is on; otherwise it cannot
        // make buttonG visible.
        if ((dirty & 0x8000L) != 0L) {
            showHd = ViewDataBinding.safeUnbox(hdEnabledValue);
        } else {
            showHd = false;
        }
        // buttonG shows only when hdEnabled is on and loop or muted is on. Example: after
        // resetDirty with loop true, muted false and hdEnabled true, mutedOrLoop is true, 0x8000
        // is set and showHd reads true. buttonG then gets VISIBLE, while the panel group gets GONE
        // and labelI gets VISIBLE.
        long hdFlags = dirty & 0xe2L;
        if (hdFlags != 0L) {
            if (!mutedOrLoop) {
                showHd = false;
            }
            if (hdFlags != 0L) {
                dirty |= showHd ? 2048L : 1024L;
            }
            if (showHd) {
                hdVisibility = 0;
            }
        } else {
            hdVisibility = 0;
        }
        // The panel group updates only for muted, loop or a full refresh, so setHdEnabled alone
        // never touches it. labelI shares this mask but takes its own loop-without-muted value.
        if ((dirty & 0xc2L) != 0L) {
            this.panelA.setVisibility(mutedOrLoopVisibility);
            this.panelC.setVisibility(mutedOrLoopVisibility);
            this.panelE.setVisibility(mutedOrLoopVisibility);
            this.panelG.setVisibility(mutedOrLoopVisibility);
            this.panelJ.setVisibility(mutedOrLoopVisibility);
            this.panelRoot.setVisibility(mutedOrLoopVisibility);
            this.labelC.setVisibility(mutedOrLoopVisibility);
            this.labelD.setVisibility(mutedOrLoopVisibility);
            this.labelE.setVisibility(mutedOrLoopVisibility);
            this.labelF.setVisibility(mutedOrLoopVisibility);
            this.labelG.setVisibility(mutedOrLoopVisibility);
            this.labelH.setVisibility(mutedOrLoopVisibility);
            this.labelI.setVisibility(loopWithoutMutedVisibility);
        }
        if ((dirty & 0x88L) != 0L) {
            this.buttonA.setVisibility(notificationsVisibility);
            this.imageE.setVisibility(notificationsVisibility);
            this.labelA.setVisibility(notificationsVisibility);
        }
        if ((dirty & 0x81L) != 0L) {
            this.buttonB.setVisibility(autoPlayVisibility);
            this.imageG.setVisibility(autoPlayVisibility);
            this.labelB.setVisibility(autoPlayVisibility);
        }
        // buttonG is the only view redrawn when hdEnabled changes, and it is also redrawn for
        // muted, loop or a full refresh.
        if ((dirty & 0xe2L) != 0L) {
            this.buttonG.setVisibility(hdVisibility);
        }
        if ((dirty & 0x90L) != 0L) {
            this.inputField.setVisibility(darkModeVisibility);
        }
        if ((dirty & 0x84L) != 0L) {
            this.imageL.setVisibility(subtitlesVisibility);
            this.spinnerC.setVisibility(subtitlesVisibility);
            this.labelJ.setVisibility(subtitlesVisibility);
        }
    }


    public SettingsFragmentBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
                                   ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3,
                                   MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialButton materialButton7, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3,
                                   ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13,
                                   ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout7, ScrollView scrollView,
                                   ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, ItemHeaderBinding itemHeaderBinding, ConstraintLayout constraintLayout11, Spinner spinner, Spinner spinner2,
                                   Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6, Spinner spinner7, Spinner spinner8, ConstraintLayout constraintLayout12,
                                   MaterialSwitch materialSwitch, MaterialSwitch materialSwitch2, MaterialSwitch materialSwitch3, MaterialSwitch materialSwitch4, MaterialSwitch materialSwitch5, MaterialSwitch materialSwitch6,
                                   MaterialSwitch materialSwitch7, MaterialSwitch materialSwitch8, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
                                   TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18,
                                   TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28) {
        super(obj, view, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6,
                materialButton7, editText, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13,
                imageView14, imageView15, imageView16, imageView17, imageView18, imageView19, imageView20, shapeableImageView, constraintLayout7, scrollView, constraintLayout8, constraintLayout9, constraintLayout10, itemHeaderBinding,
                constraintLayout11, spinner, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, constraintLayout12, materialSwitch, materialSwitch2, materialSwitch3,
                materialSwitch4, materialSwitch5, materialSwitch6, materialSwitch7, materialSwitch8, textView, textView2, textView3, textView4, textView5, textView6, textView7,
                textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18,
                textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28);
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(2131296882, 25);
        VIEW_INDEXES.put(2131296761, 26);
        VIEW_INDEXES.put(2131297039, 27);
        VIEW_INDEXES.put(2131296715, 28);
        VIEW_INDEXES.put(2131297286, 29);
        VIEW_INDEXES.put(2131296528, 30);
        VIEW_INDEXES.put(2131297287, 31);
        VIEW_INDEXES.put(2131297206, 32);
        VIEW_INDEXES.put(2131297210, 33);
        VIEW_INDEXES.put(2131296653, 34);
        VIEW_INDEXES.put(2131296526, 35);
        VIEW_INDEXES.put(2131297179, 36);
        VIEW_INDEXES.put(2131296685, 37);
        VIEW_INDEXES.put(2131297216, 38);
        VIEW_INDEXES.put(2131296999, 39);
        VIEW_INDEXES.put(2131296403, 40);
        VIEW_INDEXES.put(2131296646, 41);
        VIEW_INDEXES.put(2131296659, 42);
        VIEW_INDEXES.put(2131296752, 43);
        VIEW_INDEXES.put(2131296513, 44);
        VIEW_INDEXES.put(2131297243, 45);
        VIEW_INDEXES.put(2131297060, 46);
        VIEW_INDEXES.put(2131297242, 47);
        VIEW_INDEXES.put(2131296692, 48);
        VIEW_INDEXES.put(2131297244, 49);
        VIEW_INDEXES.put(2131297223, 50);
        VIEW_INDEXES.put(2131297005, 51);
        VIEW_INDEXES.put(2131297255, 52);
        VIEW_INDEXES.put(2131296695, 53);
        VIEW_INDEXES.put(2131297226, 54);
        VIEW_INDEXES.put(2131297061, 55);
        VIEW_INDEXES.put(2131297263, 56);
        VIEW_INDEXES.put(2131296696, 57);
        VIEW_INDEXES.put(2131297227, 58);
        VIEW_INDEXES.put(2131297062, 59);
        VIEW_INDEXES.put(2131296396, 60);
        VIEW_INDEXES.put(2131297217, 61);
        VIEW_INDEXES.put(2131296647, 62);
        VIEW_INDEXES.put(2131296660, 63);
        VIEW_INDEXES.put(2131296335, 64);
        VIEW_INDEXES.put(2131296514, 65);
        VIEW_INDEXES.put(2131297164, 66);
        VIEW_INDEXES.put(2131296682, 67);
        VIEW_INDEXES.put(2131297213, 68);
        VIEW_INDEXES.put(2131296996, 69);
        VIEW_INDEXES.put(2131297277, 70);
        VIEW_INDEXES.put(2131296699, 71);
        VIEW_INDEXES.put(2131297230, 72);
        VIEW_INDEXES.put(2131297012, 73);
        VIEW_INDEXES.put(2131297205, 74);
        VIEW_INDEXES.put(2131296690, 75);
        VIEW_INDEXES.put(2131297221, 76);
        VIEW_INDEXES.put(2131297004, 77);
        VIEW_INDEXES.put(2131297169, 78);
        VIEW_INDEXES.put(2131296684, 79);
        VIEW_INDEXES.put(2131297215, 80);
        VIEW_INDEXES.put(2131297056, 81);
        VIEW_INDEXES.put(2131296648, 82);
        VIEW_INDEXES.put(2131296661, 83);
        VIEW_INDEXES.put(2131296355, 84);
        VIEW_INDEXES.put(2131296515, 85);
        VIEW_INDEXES.put(2131297177, 86);
        VIEW_INDEXES.put(2131297057, 87);
        VIEW_INDEXES.put(2131296705, 88);
        VIEW_INDEXES.put(2131297308, 89);
        VIEW_INDEXES.put(2131297236, 90);
        VIEW_INDEXES.put(2131297015, 91);
        VIEW_INDEXES.put(2131297204, 92);
        VIEW_INDEXES.put(2131296689, 93);
        VIEW_INDEXES.put(2131297220, 94);
        VIEW_INDEXES.put(2131297058, 95);
        VIEW_INDEXES.put(2131296651, 96);
        VIEW_INDEXES.put(2131296663, 97);
        VIEW_INDEXES.put(2131296843, 98);
        VIEW_INDEXES.put(2131296520, 99);
        VIEW_INDEXES.put(2131297248, 100);
        VIEW_INDEXES.put(2131296693, 101);
        VIEW_INDEXES.put(2131297224, 102);
        VIEW_INDEXES.put(2131297006, 103);
        VIEW_INDEXES.put(2131297132, 104);
        VIEW_INDEXES.put(2131296678, 105);
        VIEW_INDEXES.put(2131297209, 106);
        VIEW_INDEXES.put(2131297054, 107);
        VIEW_INDEXES.put(2131296404, 108);
        VIEW_INDEXES.put(2131296649, 109);
        VIEW_INDEXES.put(2131296517, 110);
        VIEW_INDEXES.put(2131297168, 111);
        VIEW_INDEXES.put(2131296683, 112);
        VIEW_INDEXES.put(2131297214, 113);
        VIEW_INDEXES.put(2131297055, 114);
        VIEW_INDEXES.put(2131296399, 115);
        VIEW_INDEXES.put(2131296706, 116);
    }

    /**
     * Every setter follows the same order: it stores the value, ORs in its bit under the lock,
     * then requests a rebind. Bit 0x10 reaches only inputField, through mask 0x90.
     */
    @Override
    public final void setDarkMode(Boolean darkMode) {
        this.darkMode = darkMode;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        super.x();
        super.requestRebind();
    }

    /**
     * Bit 0x8 reaches buttonA, imageE and labelA through mask 0x88.
     */
    @Override
    public final void setNotifications(Boolean notifications) {
        this.notifications = notifications;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        super.x();
        super.requestRebind();
    }

    /**
     * Bit 0x1 reaches buttonB, imageG and labelB through mask 0x81.
     */
    @Override
    public final void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        super.x();
        super.requestRebind();
    }

    /**
     * Bit 0x40 is in both 0xc2 and 0xe2, so a loop change redraws the panel group, labelI and
     * buttonG.
     */
    @Override
    public final void setLoop(Boolean loop) {
        this.loop = loop;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        super.x();
        super.requestRebind();
    }

    /**
     * Bit 0x2 is likewise in both 0xc2 and 0xe2, so a muted change touches the panel group, labelI
     * and buttonG.
     */
    @Override
    public final void setMuted(Boolean muted) {
        this.muted = muted;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        super.x();
        super.requestRebind();
    }

    /**
     * Bit 0x4 reaches imageL, spinnerC and labelJ through mask 0x84.
     */
    @Override
    public final void setSubtitles(Boolean subtitles) {
        this.subtitles = subtitles;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        super.x();
        super.requestRebind();
    }

    /**
     * Bit 0x20 appears only in mask 0xe2, so changing hdEnabled redraws buttonG alone. The pass
     * still reads loop, and reads muted when loop is off.
     */
    @Override
    public final void setHdEnabled(Boolean hdEnabled) {
        this.hdEnabled = hdEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        super.x();
        super.requestRebind();
    }

    /**
     * True while any bit, including the one set by resetDirty, is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x80 rather than ORing it, so any pending setter bits are replaced. Nothing is lost,
     * because every mask in executeBindings contains 0x80.
     */
    public final void resetDirty() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        super.requestRebind();
    }

}
