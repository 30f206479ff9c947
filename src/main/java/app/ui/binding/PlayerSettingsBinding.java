/*
 * Holds one settings screen's view references for the code that drives it: text inputs, spinners,
 * switches, labels, icons, panels, a list, a nested schedule binding and a player view, plus
 * eleven nullable Boolean toggle values. The constructor receives every view from a concrete
 * subclass and stores each in a final field, then stores some of the same views again under second
 * names. The getters at the end return those same stored objects under the names other screen code
 * reads, so one view often has two or three names, and a change to a constructor argument moves
 * all of them. inflate builds an instance through the data binding base class and casts it to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Abstract, so the subclass that calls the constructor decides which views fill it and implements
 * the toggle setters; the fields and getters here only hold and hand back references.
 */
public abstract class PlayerSettingsBinding extends ViewDataBinding {
  
  /**
   * Each toggle value is a boxed Boolean, so it reads null until something assigns it; this class
   * declares setters only for values 1 to 6, while values 7 to 11 are reachable only as public
   * fields.
   */
  public Boolean toggleValue1;
  
  public Boolean toggleValue2;
  
  public Boolean toggleValue3;
  
  public Boolean toggleValue4;
  
  public Boolean toggleValue5;
  
  public Boolean toggleValue6;
  
  public Boolean toggleValue7;
  
  public Boolean toggleValue8;
  
  public Boolean toggleValue9;
  
  public Boolean toggleValue10;
  
  public Boolean toggleValue11;
  
  /**
   * Returned again by getHeaderLayout, so header code and this field act on the same layout.
   */
  public final ConstraintLayout actionContainer;
  
  /**
   * Returned by both getBackIcon and getBurstAutoRow, so a click listener set through either name
   * replaces one set through the other.
   */
  public final ImageView closeButton;
  
  public final MaterialButton btnSave;
  
  public final MaterialButton btnCancel;
  
  public final ConstraintLayout buttonContainer;
  
  /**
   * Stored twice, here and as infoCard, both from the same constructor argument.
   */
  public final CardView cardInfo;
  
  /**
   * Each input also has a getter name: inputAlarmTime is getCustomDailyOpensText, inputDuration
   * getCustomScreenTimeText, inputNote getCustomMessageText, inputTag getCustomPauseTimeText,
   * inputTitle getCustomUnlockTimeText, and inputUrl getGroupNameText.
   */
  public final EditText inputAlarmTime;
  
  public final EditText inputDuration;
  
  public final EditText inputNote;
  
  public final EditText inputTag;
  
  public final EditText inputTitle;
  
  public final EditText inputUrl;
  
  /**
   * A nested binding object rather than a view; getExerciseScheduleLayout returns it unchanged, so
   * callers reach the included layout's views through it.
   */
  public final ScheduleItemBinding includedScheduleItem;
  
  public final ConstraintLayout infoBottom;
  
  public final ImageView actionEdit;
  
  public final ImageView actionNote;
  
  public final ImageView actionTag;
  
  /**
   * settingIconN is actionIcon N+3 in every alias here; for example settingIcon5 is the
   * actionIcon8 field, while its actionView alias, getActionView17, follows no fixed offset.
   */
  public final ImageView settingIcon1;
  
  public final ImageView settingIcon2;
  
  public final ImageView settingIcon3;
  
  public final ImageView settingIcon4;
  
  public final ImageView settingIcon5;
  
  public final ImageView settingIcon6;
  
  public final ImageView settingIcon7;
  
  public final ImageView settingIcon8;
  
  public final ImageView settingIcon9;
  
  public final ImageView settingIcon10;
  
  public final ImageView settingIcon11;
  
  public final ImageView settingIcon12;
  
  public final ImageView settingIcon13;
  
  public final ImageView settingIcon14;
  
  public final ImageView settingIcon15;
  
  public final ImageView settingIcon16;
  
  public final ImageView settingIcon17;
  
  /**
   * Each panel carries a section alias: panelBottom is getSectionLayout1, panelMiddle is both the
   * sectionLayout2 field and getModeSection, and panelTop is getSectionLayout3.
   */
  public final ConstraintLayout panelBottom;
  
  public final ConstraintLayout panelMiddle;
  
  public final ConstraintLayout panelTop;
  
  /**
   * rvList is getScheduleRecycler, and its container rvListContainer is getSectionLayout5.
   */
  public final RecyclerView rvList;
  
  public final ConstraintLayout rvListContainer;
  
  public final NestedScrollView scrollView;
  
  /**
   * Five spinners have two getter names each: spinnerArchiveSpeed (getDailyOpensSpinner,
   * getSpinner3), spinnerFullscreen (getAdditionalOptionSpinner, getSpinner6), spinnerGesturesTop
   * (getReplacementAppSpinner, getSpinner11), spinnerQuality (getStreakGoalSpinner, getSpinner13)
   * and spinnerSpeedAdjust (getUnlockTimeSpinner, getSpinner14); the other nine have one getter
   * each.
   */
  public final Spinner spinnerAlarmSound;
  
  public final Spinner spinnerArchiveOrder;
  
  public final Spinner spinnerArchiveSpeed;
  
  public final Spinner spinnerAsr;
  
  public final Spinner spinnerAudioTrack;
  
  public final Spinner spinnerFullscreen;
  
  public final Spinner spinnerGammaAdjust;
  
  public final Spinner spinnerGesturesBottom;
  
  public final Spinner spinnerGesturesLeft;
  
  public final Spinner spinnerGesturesRight;
  
  public final Spinner spinnerGesturesTop;
  
  public final Spinner spinnerLoopingMode;
  
  public final Spinner spinnerQuality;
  
  public final Spinner spinnerSpeedAdjust;
  
  /**
   * tagBottom is getExtraSectionLayout and tagContent is getHiddenGroup; a ConstraintLayout Group
   * applies its visibility to the views it references, so hiding it hides views that live
   * elsewhere in the layout.
   */
  public final ConstraintLayout tagBottom;
  
  public final Group tagContent;
  
  /**
   * Switch aliases: switchAlarmSync is getExtraPauseSwitch, switchAlignSpeaker
   * getAlwaysActiveSwitch, switchVideo getGroupEnableSwitch, switchVolNormalize both
   * getJustBlockSwitch and getSwitch4, switchVolumeBoost both getStrictBlockSwitch and getSwitch5.
   */
  public final MaterialSwitch switchAlarmSync;
  
  /**
   * The fully qualified type names the same class as the imported MaterialSwitch, so all five
   * switch fields share one type.
   */
  public final com.google.android.material.materialswitch.MaterialSwitch switchAlignSpeaker;
  
  public final com.google.android.material.materialswitch.MaterialSwitch switchVideo;
  
  public final MaterialSwitch switchVolNormalize;
  
  public final com.google.android.material.materialswitch.MaterialSwitch switchVolumeBoost;
  
  /**
   * tvLabelN is labelN in every alias: labels 1, 10, 17 and 24 as fields, others as getLabelN
   * where one exists. Some labels also have role names: tvLabel3 is getSelectedAppsText, tvLabel29
   * is getAddTimeInfoText, and tvLabel5 to tvLabel10 are the TextView actionView getters.
   */
  public final TextView tvLabel1;
  
  public final TextView tvLabel2;
  
  public final TextView tvLabel3;
  
  public final TextView tvLabel4;
  
  public final TextView tvLabel5;
  
  public final TextView tvLabel6;
  
  public final TextView tvLabel7;
  
  public final TextView tvLabel8;
  
  public final TextView tvLabel9;
  
  public final TextView tvLabel10;
  
  public final TextView tvLabel11;
  
  public final TextView tvLabel12;
  
  public final TextView tvLabel13;
  
  public final TextView tvLabel14;
  
  public final TextView tvLabel15;
  
  public final TextView tvLabel16;
  
  public final TextView tvLabel17;
  
  public final TextView tvLabel18;
  
  public final TextView tvLabel19;
  
  public final TextView tvLabel20;
  
  public final TextView tvLabel21;
  
  public final TextView tvLabel22;
  
  public final TextView tvLabel23;
  
  public final TextView tvLabel24;
  
  public final TextView tvLabel25;
  
  public final TextView tvLabel26;
  
  public final TextView tvLabel27;
  
  public final TextView tvLabel28;
  
  public final TextView tvLabel29;
  
  public final TextView tvLabel30;
  
  public final TextView tvLabel31;
  
  public final TextView tvLabel32;
  
  /**
   * Follows tvLabel32 and is returned as getLabel33, continuing the label numbering.
   */
  public final TextView tvStart;
  
  /**
   * Returned by getVideoPlayer.
   */
  public final YouTubePlayerView youtubePlayerView;
  
  /**
   * The same views under the names that the group screen's Java listeners read (the n-th TextView
   * is labelN; actionIconN is the n-th ImageView after closeButton; sectionLayout2 is the scroll
   * content that every expand and collapse animates).
   */
  public final ImageView actionIcon8, actionIcon15, actionIcon20;
  
  /**
   * Unlike the other labels, these four are fields, set from tvLabel1, tvLabel10, tvLabel17 and
   * tvLabel24.
   */
  public final TextView label1, label10, label17, label24;
  
  public final ConstraintLayout sectionLayout2;
  
  public final CardView infoCard;
  
  /**
   * Arguments are positional and many share a type, so swapping two ImageView or TextView
   * arguments in a subclass call still compiles and moves every alias built from them.
   */
  public PlayerSettingsBinding(Object bindingComponent, View root, ConstraintLayout actionContainer, ImageView closeButton, MaterialButton btnSave, MaterialButton btnCancel, ConstraintLayout buttonContainer, CardView cardInfo, EditText inputAlarmTime, EditText inputDuration, EditText inputNote, EditText inputTag, EditText inputTitle, EditText inputUrl, ScheduleItemBinding includedScheduleItem, ConstraintLayout infoBottom, ImageView actionEdit, ImageView actionNote, ImageView actionTag, ImageView settingIcon1, ImageView settingIcon2, ImageView settingIcon3, ImageView settingIcon4, ImageView settingIcon5, ImageView settingIcon6, ImageView settingIcon7, ImageView settingIcon8, ImageView settingIcon9, ImageView settingIcon10, ImageView settingIcon11, ImageView settingIcon12, ImageView settingIcon13, ImageView settingIcon14, ImageView settingIcon15, ImageView settingIcon16, ImageView settingIcon17, ConstraintLayout panelBottom, ConstraintLayout panelMiddle, ConstraintLayout panelTop, RecyclerView rvList, ConstraintLayout rvListContainer, NestedScrollView scrollView, Spinner spinnerAlarmSound, Spinner spinnerArchiveOrder, Spinner spinnerArchiveSpeed, Spinner spinnerAsr, Spinner spinnerAudioTrack, Spinner spinnerFullscreen, Spinner spinnerGammaAdjust, Spinner spinnerGesturesBottom, Spinner spinnerGesturesLeft, Spinner spinnerGesturesRight, Spinner spinnerGesturesTop, Spinner spinnerLoopingMode, Spinner spinnerQuality, Spinner spinnerSpeedAdjust, ConstraintLayout tagBottom, Group tagContent, MaterialSwitch switchAlarmSync, com.google.android.material.materialswitch.MaterialSwitch switchAlignSpeaker, com.google.android.material.materialswitch.MaterialSwitch switchVideo, MaterialSwitch switchVolNormalize, com.google.android.material.materialswitch.MaterialSwitch switchVolumeBoost, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, TextView tvLabel14, TextView tvLabel15, TextView tvLabel16, TextView tvLabel17, TextView tvLabel18, TextView tvLabel19, TextView tvLabel20, TextView tvLabel21, TextView tvLabel22, TextView tvLabel23, TextView tvLabel24, TextView tvLabel25, TextView tvLabel26, TextView tvLabel27, TextView tvLabel28, TextView tvLabel29, TextView tvLabel30, TextView tvLabel31, TextView tvLabel32, TextView tvStart, YouTubePlayerView youtubePlayerView) {
    // The base constructor runs before any field below is assigned, so code reached from it sees
    // these final fields still null.
    super(bindingComponent, root, 1);
    this.actionContainer = actionContainer;
    this.closeButton = closeButton;
    this.btnSave = btnSave;
    this.btnCancel = btnCancel;
    this.buttonContainer = buttonContainer;
    this.cardInfo = cardInfo;
    this.inputAlarmTime = inputAlarmTime;
    this.inputDuration = inputDuration;
    this.inputNote = inputNote;
    this.inputTag = inputTag;
    this.inputTitle = inputTitle;
    this.inputUrl = inputUrl;
    this.includedScheduleItem = includedScheduleItem;
    this.infoBottom = infoBottom;
    this.actionEdit = actionEdit;
    this.actionNote = actionNote;
    this.actionTag = actionTag;
    this.settingIcon1 = settingIcon1;
    this.settingIcon2 = settingIcon2;
    this.settingIcon3 = settingIcon3;
    this.settingIcon4 = settingIcon4;
    this.settingIcon5 = settingIcon5;
    this.settingIcon6 = settingIcon6;
    this.settingIcon7 = settingIcon7;
    this.settingIcon8 = settingIcon8;
    this.settingIcon9 = settingIcon9;
    this.settingIcon10 = settingIcon10;
    this.settingIcon11 = settingIcon11;
    this.settingIcon12 = settingIcon12;
    this.settingIcon13 = settingIcon13;
    this.settingIcon14 = settingIcon14;
    this.settingIcon15 = settingIcon15;
    this.settingIcon16 = settingIcon16;
    this.settingIcon17 = settingIcon17;
    this.panelBottom = panelBottom;
    this.panelMiddle = panelMiddle;
    this.panelTop = panelTop;
    this.rvList = rvList;
    this.rvListContainer = rvListContainer;
    this.scrollView = scrollView;
    this.spinnerAlarmSound = spinnerAlarmSound;
    this.spinnerArchiveOrder = spinnerArchiveOrder;
    this.spinnerArchiveSpeed = spinnerArchiveSpeed;
    this.spinnerAsr = spinnerAsr;
    this.spinnerAudioTrack = spinnerAudioTrack;
    this.spinnerFullscreen = spinnerFullscreen;
    this.spinnerGammaAdjust = spinnerGammaAdjust;
    this.spinnerGesturesBottom = spinnerGesturesBottom;
    this.spinnerGesturesLeft = spinnerGesturesLeft;
    this.spinnerGesturesRight = spinnerGesturesRight;
    this.spinnerGesturesTop = spinnerGesturesTop;
    this.spinnerLoopingMode = spinnerLoopingMode;
    this.spinnerQuality = spinnerQuality;
    this.spinnerSpeedAdjust = spinnerSpeedAdjust;
    this.tagBottom = tagBottom;
    this.tagContent = tagContent;
    this.switchAlarmSync = switchAlarmSync;
    this.switchAlignSpeaker = switchAlignSpeaker;
    this.switchVideo = switchVideo;
    this.switchVolNormalize = switchVolNormalize;
    this.switchVolumeBoost = switchVolumeBoost;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.tvLabel10 = tvLabel10;
    this.tvLabel11 = tvLabel11;
    this.tvLabel12 = tvLabel12;
    this.tvLabel13 = tvLabel13;
    this.tvLabel14 = tvLabel14;
    this.tvLabel15 = tvLabel15;
    this.tvLabel16 = tvLabel16;
    this.tvLabel17 = tvLabel17;
    this.tvLabel18 = tvLabel18;
    this.tvLabel19 = tvLabel19;
    this.tvLabel20 = tvLabel20;
    this.tvLabel21 = tvLabel21;
    this.tvLabel22 = tvLabel22;
    this.tvLabel23 = tvLabel23;
    this.tvLabel24 = tvLabel24;
    this.tvLabel25 = tvLabel25;
    this.tvLabel26 = tvLabel26;
    this.tvLabel27 = tvLabel27;
    this.tvLabel28 = tvLabel28;
    this.tvLabel29 = tvLabel29;
    this.tvLabel30 = tvLabel30;
    this.tvLabel31 = tvLabel31;
    this.tvLabel32 = tvLabel32;
    this.tvStart = tvStart;
    this.youtubePlayerView = youtubePlayerView;
    // These aliases copy constructor parameters, not fields, so their place after the primary
    // assignments does not change the result; being final, they can only be set here. actionIcon15
    // = settingIcon12 fits the N+3 rule (12 + 3 = 15), as do 17 to 20 and 5 to 8.
    this.actionIcon15 = settingIcon12;
    this.actionIcon20 = settingIcon17;
    this.actionIcon8 = settingIcon5;
    this.infoCard = cardInfo;
    this.label1 = tvLabel1;
    this.label10 = tvLabel10;
    this.label17 = tvLabel17;
    this.label24 = tvLabel24;
    this.sectionLayout2 = panelMiddle;
  }
  
  /**
   * The base class call gets the inflater, a fixed layout value and null; its result is cast to
   * this type, which throws ClassCastException if the object is some other binding.
   */
  public static PlayerSettingsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
    return (PlayerSettingsBinding) ViewDataBinding.K(inflater, 2131492905, null);
  }
  
  /**
   * Declared without a body; the concrete binding decides how a new value reaches the views.
   */
  public abstract void setToggleValue1(Boolean value);
  
  public abstract void setToggleValue2(Boolean value);
  
  public abstract void setToggleValue3(Boolean value);
  
  public abstract void setToggleValue4(Boolean value);
  
  public abstract void setToggleValue5(Boolean value);
  
  public abstract void setToggleValue6(Boolean value);
  
  /*
   * The group screen's Kotlin code reads the views under other names: by position (labelN, spinnerN,
   * switchN, actionIconN as above), by section (headerLayout, footerLayout, sectionLayout1/3/5,
   * extraSectionLayout: the part each arrow in group.GroupClickListener expands) and by setting
   * (pauseTimeSpinner, customPauseTimeText...). actionViewN is the view that GroupClickListener's
   * case N is attached to: the info icon it flips, or the title of the section it expands.
   */
  public final ImageView getActionIcon1() { return actionEdit; }
  /**
   * actionIconN for N from 4 to 20 returns settingIcon N-3, with 1 to 3 mapped to actionEdit,
   * actionNote and actionTag; numbers 8, 15 and 20 are fields instead of getters. For example
   * getActionIcon10 returns settingIcon7.
   */
  public final ImageView getActionIcon10() { return settingIcon7; }
  public final ImageView getActionIcon11() { return settingIcon8; }
  public final ImageView getActionIcon12() { return settingIcon9; }
  public final ImageView getActionIcon13() { return settingIcon10; }
  public final ImageView getActionIcon14() { return settingIcon11; }
  public final ImageView getActionIcon16() { return settingIcon13; }
  public final ImageView getActionIcon17() { return settingIcon14; }
  public final ImageView getActionIcon18() { return settingIcon15; }
  public final ImageView getActionIcon19() { return settingIcon16; }
  public final ImageView getActionIcon2() { return actionNote; }
  public final ImageView getActionIcon3() { return actionTag; }
  public final ImageView getActionIcon4() { return settingIcon1; }
  public final ImageView getActionIcon5() { return settingIcon2; }
  public final ImageView getActionIcon6() { return settingIcon3; }
  public final ImageView getActionIcon7() { return settingIcon4; }
  public final ImageView getActionIcon9() { return settingIcon6; }
  /**
   * No offset links actionView numbers to views: getActionView10 returns settingIcon11 (also
   * actionIcon14) while getActionView11 returns settingIcon6 (also actionIcon9). Numbers 6, 7 and
   * 22 to 25 return TextViews, the rest ImageViews.
   */
  public final ImageView getActionView10() { return settingIcon11; }
  public final ImageView getActionView11() { return settingIcon6; }
  public final ImageView getActionView12() { return settingIcon8; }
  public final ImageView getActionView13() { return settingIcon15; }
  public final ImageView getActionView14() { return settingIcon9; }
  public final ImageView getActionView15() { return settingIcon13; }
  public final ImageView getActionView16() { return settingIcon16; }
  public final ImageView getActionView17() { return settingIcon5; }
  public final ImageView getActionView18() { return settingIcon12; }
  public final ImageView getActionView19() { return settingIcon14; }
  public final ImageView getActionView20() { return settingIcon7; }
  public final ImageView getActionView21() { return settingIcon17; }
  public final TextView getActionView22() { return tvLabel10; }
  public final TextView getActionView23() { return tvLabel8; }
  public final TextView getActionView24() { return tvLabel9; }
  public final TextView getActionView25() { return tvLabel7; }
  public final TextView getActionView6() { return tvLabel5; }
  public final TextView getActionView7() { return tvLabel6; }
  public final ImageView getActionView8() { return settingIcon4; }
  public final ImageView getActionView9() { return settingIcon10; }
  public final TextView getAddTimeInfoText() { return tvLabel29; }
  public final Spinner getAdditionalOptionSpinner() { return spinnerFullscreen; }
  public final MaterialSwitch getAlwaysActiveSwitch() { return switchAlignSpeaker; }
  public final ImageView getBackIcon() { return closeButton; }
  public final Spinner getBreathingTimeSpinner() { return spinnerAlarmSound; }
  /**
   * Returns the same closeButton as getBackIcon.
   */
  public final ImageView getBurstAutoRow() { return closeButton; }
  /** The sheet's save (GroupClickCoroutine), which the dismiss listener also clicks. */
  public final MaterialButton getCancelButton() { return btnCancel; }
  /**
   * buttonContainer has no other name here.
   */
  public final ConstraintLayout getContentLayout() { return buttonContainer; }
  public final Spinner getCoolDownSpinner() { return spinnerArchiveOrder; }
  public final EditText getCustomDailyOpensText() { return inputAlarmTime; }
  public final EditText getCustomMessageText() { return inputNote; }
  public final EditText getCustomPauseTimeText() { return inputTag; }
  public final EditText getCustomScreenTimeText() { return inputDuration; }
  public final EditText getCustomUnlockTimeText() { return inputTitle; }
  public final Spinner getDailyOpensSpinner() { return spinnerArchiveSpeed; }
  public final Spinner getDailyScreenTimeSpinner() { return spinnerLoopingMode; }
  public final ScheduleItemBinding getExerciseScheduleLayout() { return includedScheduleItem; }
  public final MaterialSwitch getExtraPauseSwitch() { return switchAlarmSync; }
  public final ConstraintLayout getExtraSectionLayout() { return tagBottom; }
  public final ConstraintLayout getFooterLayout() { return infoBottom; }
  public final Spinner getGracePeriodSpinner() { return spinnerAudioTrack; }
  public final MaterialSwitch getGroupEnableSwitch() { return switchVideo; }
  public final EditText getGroupNameText() { return inputUrl; }
  public final ConstraintLayout getHeaderLayout() { return actionContainer; }
  public final Group getHiddenGroup() { return tagContent; }
  public final MaterialSwitch getJustBlockSwitch() { return switchVolNormalize; }
  /**
   * Label getters cover only some numbers; 1, 10, 17 and 24 are fields above, and getLabel33
   * returns tvStart.
   */
  public final TextView getLabel12() { return tvLabel12; }
  public final TextView getLabel16() { return tvLabel16; }
  public final TextView getLabel18() { return tvLabel18; }
  public final TextView getLabel19() { return tvLabel19; }
  public final TextView getLabel2() { return tvLabel2; }
  public final TextView getLabel20() { return tvLabel20; }
  public final TextView getLabel21() { return tvLabel21; }
  public final TextView getLabel22() { return tvLabel22; }
  public final TextView getLabel23() { return tvLabel23; }
  public final TextView getLabel25() { return tvLabel25; }
  public final TextView getLabel26() { return tvLabel26; }
  public final TextView getLabel27() { return tvLabel27; }
  public final TextView getLabel28() { return tvLabel28; }
  public final TextView getLabel3() { return tvLabel3; }
  public final TextView getLabel33() { return tvStart; }
  /**
   * The same panel as the sectionLayout2 field.
   */
  public final ConstraintLayout getModeSection() { return panelMiddle; }
  public final Spinner getPauseAlternativeActiveSpinner() { return spinnerAsr; }
  public final Spinner getPauseAlternativeTypeSpinner() { return spinnerGammaAdjust; }
  public final Spinner getPauseMessageSpinner() { return spinnerGesturesBottom; }
  public final Spinner getPauseTimeSpinner() { return spinnerGesturesLeft; }
  public final Spinner getQuickUnlockSpinner() { return spinnerGesturesRight; }
  public final Spinner getReplacementAppSpinner() { return spinnerGesturesTop; }
  /** The sheet's delete (ApplyClickListener, SiteAddClickListener's delete mode), shown only for a saved group. */
  public final MaterialButton getSaveButton() { return btnSave; }
  public final RecyclerView getScheduleRecycler() { return rvList; }
  public final NestedScrollView getScrollContainer() { return scrollView; }
  public final ConstraintLayout getSectionLayout1() { return panelBottom; }
  public final ConstraintLayout getSectionLayout3() { return panelTop; }
  public final ConstraintLayout getSectionLayout5() { return rvListContainer; }
  public final TextView getSelectedAppsText() { return tvLabel3; }
  /**
   * Same spinner as getReplacementAppSpinner; getSpinner13 and getSpinner14 likewise match
   * getStreakGoalSpinner and getUnlockTimeSpinner.
   */
  public final Spinner getSpinner11() { return spinnerGesturesTop; }
  public final Spinner getSpinner13() { return spinnerQuality; }
  public final Spinner getSpinner14() { return spinnerSpeedAdjust; }
  /**
   * Same as getDailyOpensSpinner; getSpinner6 matches getAdditionalOptionSpinner.
   */
  public final Spinner getSpinner3() { return spinnerArchiveSpeed; }
  public final Spinner getSpinner6() { return spinnerFullscreen; }
  public final Spinner getStreakGoalSpinner() { return spinnerQuality; }
  public final MaterialSwitch getStrictBlockSwitch() { return switchVolumeBoost; }
  /**
   * getSwitch4 and getSwitch5 return the same switches as getJustBlockSwitch and
   * getStrictBlockSwitch.
   */
  public final MaterialSwitch getSwitch4() { return switchVolNormalize; }
  public final MaterialSwitch getSwitch5() { return switchVolumeBoost; }
  public final Spinner getUnlockTimeSpinner() { return spinnerSpeedAdjust; }
  public final YouTubePlayerView getVideoPlayer() { return youtubePlayerView; }
}
