/*
 * Holds final references to the views of one layout, grouped by widget type, plus seven Boolean
 * variables that subclasses apply through the abstract setters. The constructor receives every
 * view and a nested header binding once and stores each, so the set of views cannot change after
 * construction. Accessors near the end give layout-id names to the letter-named fields, and some
 * switches are reachable under two names. The two redirect setters forward to setDarkMode and
 * setNotifications, so whatever a subclass does for those variables also happens for the redirect
 * calls.
 */
package app.ui.binding;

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

/**
 * Subclasses must implement the seven setters; nothing in this class writes the Boolean fields, so
 * what a setter stores or updates is decided entirely in the subclass.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * Twelve ConstraintLayouts in all, panelRoot plus panelA through panelK; only panelB, panelD,
     * panelF and panelI have named accessors below.
     */
    public final ConstraintLayout panelRoot;
    public final ConstraintLayout panelA;
    public final ConstraintLayout panelB;
    public final ConstraintLayout panelC;
    public final ConstraintLayout panelD;
    public final ConstraintLayout panelE;
    public final ConstraintLayout panelF;
    public final ConstraintLayout panelG;
    public final ConstraintLayout panelH;
    public final ConstraintLayout panelI;
    public final ConstraintLayout panelJ;
    public final ConstraintLayout panelK;

    /**
     * Seven buttons, declared in the same order the constructor receives them.
     */
    public final MaterialButton buttonA;
    public final MaterialButton buttonB;
    public final MaterialButton buttonC;
    public final MaterialButton buttonD;
    public final MaterialButton buttonE;
    public final MaterialButton buttonF;
    public final MaterialButton buttonG;

    /**
     * Twenty ImageViews, and every one of them has a named accessor below.
     */
    public final ImageView imageA;
    public final ImageView imageB;
    public final ImageView imageC;
    public final ImageView imageD;
    public final ImageView imageE;
    public final ImageView imageF;
    public final ImageView imageG;
    public final ImageView imageH;
    public final ImageView imageI;
    public final ImageView imageJ;
    public final ImageView imageK;
    public final ImageView imageL;
    public final ImageView imageM;
    public final ImageView imageN;
    public final ImageView imageO;
    public final ImageView imageP;
    public final ImageView imageQ;
    public final ImageView imageR;
    public final ImageView imageS;
    public final ImageView imageT;

    /**
     * A nested binding object rather than a View; getPasscodeLayout returns this same instance.
     */
    public final app.ui.items.ItemHeaderBinding innerBinding;
    public final EditText inputField;
    public final ShapeableImageView avatarImage;
    public final ScrollView scrollContainer;

    /**
     * Eight spinners with no named accessors, so code reaches them only through these fields.
     */
    public final Spinner spinnerA;
    public final Spinner spinnerB;
    public final Spinner spinnerC;
    public final Spinner spinnerD;
    public final Spinner spinnerE;
    public final Spinner spinnerF;
    public final Spinner spinnerG;
    public final Spinner spinnerH;

    /**
     * Eight switches; switchA, switchD, switchF and switchG have accessors, with switchF and
     * switchG each reachable under two names.
     */
    public final MaterialSwitch switchA;
    public final MaterialSwitch switchB;
    public final MaterialSwitch switchC;
    public final MaterialSwitch switchD;
    public final MaterialSwitch switchE;
    public final MaterialSwitch switchF;
    public final MaterialSwitch switchG;
    public final MaterialSwitch switchH;

    /**
     * Twenty-eight labels, labelA through labelAB; only labelK through labelZ have accessors.
     */
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TextView labelF;
    public final TextView labelG;
    public final TextView labelH;
    public final TextView labelI;
    public final TextView labelJ;
    public final TextView labelK;
    public final TextView labelL;
    public final TextView labelM;
    public final TextView labelN;
    public final TextView labelO;
    public final TextView labelP;
    public final TextView labelQ;
    public final TextView labelR;
    public final TextView labelS;
    public final TextView labelT;
    public final TextView labelU;
    public final TextView labelV;
    public final TextView labelW;
    public final TextView labelX;
    public final TextView labelY;
    public final TextView labelZ;
    public final TextView labelAA;
    public final TextView labelAB;

    /**
     * Parameters follow the generated grouping, not the field order: panelA to panelE come first,
     * inputField sits between the buttons and the images, panelF follows avatarImage, panelG to
     * panelI follow scrollContainer, panelJ follows innerBinding and panelK follows the spinners.
     * Many parameters share a type, so a caller that shifts one argument by a position still
     * compiles and silently binds wrong views to the fields after it.
     */
    public FragmentSettingsBinding(Object obj, View root,
                           ConstraintLayout panelRoot,
                           ConstraintLayout panelA,
                           ConstraintLayout panelB,
                           ConstraintLayout panelC,
                           ConstraintLayout panelD,
                           ConstraintLayout panelE,
                           MaterialButton buttonA,
                           MaterialButton buttonB,
                           MaterialButton buttonC,
                           MaterialButton buttonD,
                           MaterialButton buttonE,
                           MaterialButton buttonF,
                           MaterialButton buttonG,
                           EditText inputField,
                           ImageView imageA,
                           ImageView imageB,
                           ImageView imageC,
                           ImageView imageD,
                           ImageView imageE,
                           ImageView imageF,
                           ImageView imageG,
                           ImageView imageH,
                           ImageView imageI,
                           ImageView imageJ,
                           ImageView imageK,
                           ImageView imageL,
                           ImageView imageM,
                           ImageView imageN,
                           ImageView imageO,
                           ImageView imageP,
                           ImageView imageQ,
                           ImageView imageR,
                           ImageView imageS,
                           ImageView imageT,
                           ShapeableImageView avatarImage,
                           ConstraintLayout panelF,
                           ScrollView scrollContainer,
                           ConstraintLayout panelG,
                           ConstraintLayout panelH,
                           ConstraintLayout panelI,
                           app.ui.items.ItemHeaderBinding innerBinding,
                           ConstraintLayout panelJ,
                           Spinner spinnerA,
                           Spinner spinnerB,
                           Spinner spinnerC,
                           Spinner spinnerD,
                           Spinner spinnerE,
                           Spinner spinnerF,
                           Spinner spinnerG,
                           Spinner spinnerH,
                           ConstraintLayout panelK,
                           MaterialSwitch switchA,
                           MaterialSwitch switchB,
                           MaterialSwitch switchC,
                           MaterialSwitch switchD,
                           MaterialSwitch switchE,
                           MaterialSwitch switchF,
                           MaterialSwitch switchG,
                           MaterialSwitch switchH,
                           TextView labelA,
                           TextView labelB,
                           TextView labelC,
                           TextView labelD,
                           TextView labelE,
                           TextView labelF,
                           TextView labelG,
                           TextView labelH,
                           TextView labelI,
                           TextView labelJ,
                           TextView labelK,
                           TextView labelL,
                           TextView labelM,
                           TextView labelN,
                           TextView labelO,
                           TextView labelP,
                           TextView labelQ,
                           TextView labelR,
                           TextView labelS,
                           TextView labelT,
                           TextView labelU,
                           TextView labelV,
                           TextView labelW,
                           TextView labelX,
                           TextView labelY,
                           TextView labelZ,
                           TextView labelAA,
                           TextView labelAB) {
        // The last argument is ViewDataBinding's count of observable local fields; zero means this
        // binding registers no observable objects of its own.
        super(obj, root, 0);

        this.panelRoot = panelRoot;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.panelE = panelE;

        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.buttonE = buttonE;
        this.buttonF = buttonF;
        this.buttonG = buttonG;

        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.imageF = imageF;
        this.imageG = imageG;
        this.imageH = imageH;
        this.imageI = imageI;
        this.imageJ = imageJ;
        this.imageK = imageK;
        this.imageL = imageL;
        this.imageM = imageM;
        this.imageN = imageN;
        this.imageO = imageO;
        this.imageP = imageP;
        this.imageQ = imageQ;
        this.imageR = imageR;
        this.imageS = imageS;
        this.imageT = imageT;

        this.innerBinding = innerBinding;
        this.inputField = inputField;
        this.avatarImage = avatarImage;
        this.scrollContainer = scrollContainer;

        this.spinnerA = spinnerA;
        this.spinnerB = spinnerB;
        this.spinnerC = spinnerC;
        this.spinnerD = spinnerD;
        this.spinnerE = spinnerE;
        this.spinnerF = spinnerF;
        this.spinnerG = spinnerG;
        this.spinnerH = spinnerH;

        this.switchA = switchA;
        this.switchB = switchB;
        this.switchC = switchC;
        this.switchD = switchD;
        this.switchE = switchE;
        this.switchF = switchF;
        this.switchG = switchG;
        this.switchH = switchH;

        // The order of these assignments carries no meaning because none reads another field; they
        // must all run because each field is final and has to be assigned exactly once in the
        // constructor.
        this.panelF = panelF;
        this.panelG = panelG;
        this.panelH = panelH;
        this.panelI = panelI;
        this.panelJ = panelJ;
        this.panelK = panelK;

        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
        this.labelQ = labelQ;
        this.labelR = labelR;
        this.labelS = labelS;
        this.labelT = labelT;
        this.labelU = labelU;
        this.labelV = labelV;
        this.labelW = labelW;
        this.labelX = labelX;
        this.labelY = labelY;
        this.labelZ = labelZ;
        this.labelAA = labelAA;
        this.labelAB = labelAB;
    }

    /**
     * Each setter takes a boxed Boolean, so null is a legal argument and its handling is left to
     * the subclass; the seven setters pair with the seven fields declared after them.
     */
    public abstract void setDarkMode(Boolean dark);

    public abstract void setNotifications(Boolean notif);

    public abstract void setAutoPlay(Boolean autoPlay);

    public abstract void setLoop(Boolean loop);

    public abstract void setMuted(Boolean muted);

    public abstract void setSubtitles(Boolean subs);

    public abstract void setHdEnabled(Boolean hd);

    /**
     * Public and not final; they start as null and change only when subclass or outside code
     * assigns them.
     */
    public Boolean darkMode;
    public Boolean notifications;
    public Boolean autoPlay;
    public Boolean loop;
    public Boolean muted;
    public Boolean subtitles;
    public Boolean hdEnabled;

    /*
     * The settings code reads the views under their layout ids. The generated constructor takes each
     * kind of view in the alphabetical order of those ids, so imageA..imageT are ivExpand*, ivInfo*
     * and ivLockCustomBlockScreen in that order, and the sixteen info labels are labelK..labelZ.
     */
    public final ImageView getIvExpandAdditionalLocking() { return imageA; }
    public final ImageView getIvExpandAdvance() { return imageB; }
    public final ImageView getIvExpandAppearance() { return imageC; }
    /**
     * From here the ImageView accessors move from the expand names to the info names; the mapping
     * depends only on constructor order, so reordering parameters changes which view each accessor
     * returns.
     */
    public final ImageView getIvInfoAccessibilityPermission() { return imageD; }
    public final ImageView getIvInfoAppUnlockedNotification() { return imageE; }
    public final ImageView getIvInfoBetterPermission() { return imageF; }
    public final ImageView getIvInfoCountOpens() { return imageG; }
    public final ImageView getIvInfoCustomBlockScreen() { return imageH; }
    public final ImageView getIvInfoCustomBlockSiteUrl() { return imageI; }
    public final ImageView getIvInfoDisableBlockTime() { return imageJ; }
    public final ImageView getIvInfoEmergencyUnlock() { return imageK; }
    public final ImageView getIvInfoHideStreaks() { return imageL; }
    public final ImageView getIvInfoIncreaseSec() { return imageM; }
    public final ImageView getIvInfoLockSettingTime() { return imageN; }
    public final ImageView getIvInfoNotificationTime() { return imageO; }
    public final ImageView getIvInfoParentalPasscode() { return imageP; }
    public final ImageView getIvInfoPreventAppUninstall() { return imageQ; }
    public final ImageView getIvInfoResetAppOpenTime() { return imageR; }
    public final ImageView getIvInfoUnlockButtonLoc() { return imageS; }
    public final ImageView getIvLockCustomBlockScreen() { return imageT; }
    /**
     * Label accessors start at labelK; labelA through labelJ, labelAA and labelAB are reachable
     * only through their fields.
     */
    public final TextView getTvInfoAccessibilityPermissionLabel() { return labelK; }
    public final TextView getTvInfoAppUnlockedNotification() { return labelL; }
    public final TextView getTvInfoBetterPermissionLabel() { return labelM; }
    public final TextView getTvInfoCountOpensLabel() { return labelN; }
    public final TextView getTvInfoCustomBlockScreen() { return labelO; }
    public final TextView getTvInfoCustomBlockSiteUrl() { return labelP; }
    public final TextView getTvInfoDisableBlockTimeLabel() { return labelQ; }
    public final TextView getTvInfoEmergencyUnlock() { return labelR; }
    public final TextView getTvInfoHideStreaks() { return labelS; }
    public final TextView getTvInfoIncreaseSecLabel() { return labelT; }
    public final TextView getTvInfoLockSettingTimeLabel() { return labelU; }
    public final TextView getTvInfoNotificationTimeLabel() { return labelV; }
    public final TextView getTvInfoParentalPasscode() { return labelW; }
    public final TextView getTvInfoPreventAppUninstall() { return labelX; }
    public final TextView getTvInfoResetAppOpenTimeLabel() { return labelY; }
    public final TextView getTvInfoUnlockButtonLoc() { return labelZ; }
    /**
     * This accessor and the duplicate pairs for switchF and switchG below return the very same
     * instances, so state or listeners set through one name are seen through the other.
     */
    public final MaterialSwitch getSwitchAppUnlockNotification() { return switchA; }
    public final MaterialSwitch getSwitchDarkMode() { return switchD; }
    public final MaterialSwitch getSwitchLockSettings() { return switchF; }
    /**
     * Second name for switchF, returning the same instance as getSwitchLockSettings.
     */
    public final MaterialSwitch getLockSettingsSwitch() { return switchF; }
    public final MaterialSwitch getSwitchParentalPasscode() { return switchG; }
    /**
     * Second name for switchG, returning the same instance as getSwitchParentalPasscode.
     */
    public final MaterialSwitch getParentalPasscodeSwitch() { return switchG; }
    /**
     * buttonC and buttonE are the only buttons with accessor names; buttonA, buttonB, buttonD,
     * buttonF and buttonG are reached through their fields.
     */
    public final MaterialButton getChangePasscodeButton() { return buttonC; }
    public final MaterialButton getDisableBlockingButton() { return buttonE; }
    public final ConstraintLayout getAdvanceCategoryLayoutInner() { return panelB; }
    public final ConstraintLayout getAppearanceCategoryLayoutInner() { return panelD; }
    public final ConstraintLayout getLockInner() { return panelF; }
    public final ConstraintLayout getSettingsContainer() { return panelI; }
    /**
     * Returns the nested header binding rather than a View.
     */
    public final app.ui.items.ItemHeaderBinding getPasscodeLayout() { return innerBinding; }
    public final EditText getEtCustomRedirectUrl() { return inputField; }

    /** The custom-redirect switch shows the URL field (darkMode is the flag that shows inputField). */
    public final void setRedirectEnabled(Boolean enabled) { setDarkMode(enabled); }

    /**
     * Forwards the argument unchanged, so setRedirectSelected(Boolean.TRUE) has exactly the effect
     * of setNotifications(Boolean.TRUE), and a null argument is passed through as null.
     */
    public final void setRedirectSelected(Boolean selected) { setNotifications(selected); }
}
