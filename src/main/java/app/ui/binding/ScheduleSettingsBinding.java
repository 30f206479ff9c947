/*
 * Binds a large schedule settings layout. The static block builds an include table and a map from
 * view ids to slots, and the constructor passes both to e_2.M, which fills a 140-slot array; the
 * views from that array are handed to PlayerSettingsBinding. Eleven Boolean toggle fields each own
 * one bit of dirtyFlags, and bit 0x2000 stands for all of them. setToggleValue1 to 6 OR their bit
 * in under the object lock; G later takes and clears the whole mask under the same lock, then
 * recomputes visibility and text dimensions only for the sections whose bit or 0x2000 is set. The
 * included schedule item binding is carried along: invalidateAll, Q, J and G all reach into it as
 * well.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import adapters.DimensionAdapter;
import common.PreferenceStore;

public final class ScheduleSettingsBinding extends PlayerSettingsBinding {
    /**
     * Include table filled in the static block; its entry 13 describes one included layout, whose
     * binding lands in slot 23 of the constructor's bindings array.
     */
    public static final PreferenceStore INCLUDES;
    /**
     * Maps view resource ids to slots 24 through 139 of the array that e_2.M returns; the
     * constructor reads views back from that array by these slot numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The four rows come from slots 12, 3, 6 and 9 in the constructor and are kept here rather
     * than passed to the superclass; G sets their visibility from toggleValue8, toggleValue10,
     * toggleValue7 and toggleValue9 respectively.
     */
    public final LinearLayout rowLayout1;
    public final LinearLayout rowLayout2;
    public final LinearLayout rowLayout3;
    public final LinearLayout rowLayout4;
    /**
     * Mask of pending work. Bit 0x2000 marks every section, and each low bit marks one toggle, for
     * example 0x40 for toggleValue1. The setters, invalidateAll and G change it inside
     * synchronized (this).
     */
    public long dirtyFlags;

    static {
        // The three arrays built here describe one include in parallel: the layout name, the slot
        // its binding fills (23, the same slot the constructor casts to ScheduleItemBinding) and
        // its layout resource id.
        String[] strArr = new String[]{"item_group_schedule_layout"};
        int[] iArr = new int[]{23};
        int[] iArr2 = new int[]{2131492956};
        // layouts, indexes and layoutIds are cast to two-dimensional arrays and written at index
        // 13. If they have another type or fewer than 14 elements, the static initializer throws
        // and the class fails to load.
        INCLUDES = new PreferenceStore();
        ((String[][]) INCLUDES.layouts)[13] = strArr;
        ((int[][]) INCLUDES.indexes)[13] = iArr;
        ((int[][]) INCLUDES.layoutIds)[13] = iArr2;
        // Each put pairs a view id with its slot, and the slots run from 24 to 139 without gaps.
        // The 140 passed to e_2.M in the constructor is one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297314, 24);
        sViewsWithIds.put(2131296950, 25);
        sViewsWithIds.put(2131296877, 26);
        sViewsWithIds.put(2131296757, 27);
        sViewsWithIds.put(2131297043, 28);
        sViewsWithIds.put(2131297139, 29);
        sViewsWithIds.put(2131297142, 30);
        sViewsWithIds.put(2131296747, 31);
        sViewsWithIds.put(2131297009, 32);
        sViewsWithIds.put(2131296557, 33);
        sViewsWithIds.put(2131297172, 34);
        sViewsWithIds.put(2131297318, 35);
        sViewsWithIds.put(2131297008, 36);
        sViewsWithIds.put(2131296758, 37);
        sViewsWithIds.put(2131296674, 38);
        sViewsWithIds.put(2131297003, 39);
        sViewsWithIds.put(2131297176, 40);
        sViewsWithIds.put(2131296759, 41);
        sViewsWithIds.put(2131296519, 42);
        sViewsWithIds.put(2131296746, 43);
        sViewsWithIds.put(2131296997, 44);
        sViewsWithIds.put(2131296554, 45);
        sViewsWithIds.put(2131297170, 46);
        sViewsWithIds.put(2131296745, 47);
        sViewsWithIds.put(2131297016, 48);
        sViewsWithIds.put(2131296559, 49);
        sViewsWithIds.put(2131297174, 50);
        sViewsWithIds.put(2131296943, 51);
        sViewsWithIds.put(2131296654, 52);
        sViewsWithIds.put(2131297158, 53);
        sViewsWithIds.put(2131296669, 54);
        sViewsWithIds.put(2131296944, 55);
        sViewsWithIds.put(2131296527, 56);
        sViewsWithIds.put(2131297124, 57);
        sViewsWithIds.put(2131296677, 58);
        sViewsWithIds.put(2131297207, 59);
        sViewsWithIds.put(2131297052, 60);
        sViewsWithIds.put(2131296391, 61);
        sViewsWithIds.put(2131297041, 62);
        sViewsWithIds.put(2131296655, 63);
        sViewsWithIds.put(2131297159, 64);
        sViewsWithIds.put(2131296670, 65);
        sViewsWithIds.put(2131297042, 66);
        sViewsWithIds.put(2131296529, 67);
        sViewsWithIds.put(2131297238, 68);
        sViewsWithIds.put(2131296691, 69);
        sViewsWithIds.put(2131297222, 70);
        sViewsWithIds.put(2131297059, 71);
        sViewsWithIds.put(2131297296, 72);
        sViewsWithIds.put(2131296703, 73);
        sViewsWithIds.put(2131297234, 74);
        sViewsWithIds.put(2131297064, 75);
        sViewsWithIds.put(2131297285, 76);
        sViewsWithIds.put(2131296700, 77);
        sViewsWithIds.put(2131297231, 78);
        sViewsWithIds.put(2131296743, 79);
        sViewsWithIds.put(2131297013, 80);
        sViewsWithIds.put(2131296555, 81);
        sViewsWithIds.put(2131297171, 82);
        sViewsWithIds.put(2131296886, 83);
        sViewsWithIds.put(2131296652, 84);
        sViewsWithIds.put(2131297156, 85);
        sViewsWithIds.put(2131296665, 86);
        sViewsWithIds.put(2131296522, 87);
        sViewsWithIds.put(2131297307, 88);
        sViewsWithIds.put(2131296704, 89);
        sViewsWithIds.put(2131297235, 90);
        sViewsWithIds.put(2131297123, 91);
        sViewsWithIds.put(2131297007, 92);
        sViewsWithIds.put(2131297211, 93);
        sViewsWithIds.put(2131297229, 94);
        sViewsWithIds.put(2131296714, 95);
        sViewsWithIds.put(2131297173, 96);
        sViewsWithIds.put(2131297188, 97);
        sViewsWithIds.put(2131296687, 98);
        sViewsWithIds.put(2131297218, 99);
        sViewsWithIds.put(2131297001, 100);
        sViewsWithIds.put(2131296334, 101);
        sViewsWithIds.put(2131296647, 102);
        sViewsWithIds.put(2131297151, 103);
        sViewsWithIds.put(2131296660, 104);
        sViewsWithIds.put(2131296335, 105);
        sViewsWithIds.put(2131296514, 106);
        sViewsWithIds.put(2131297269, 107);
        sViewsWithIds.put(2131296697, 108);
        sViewsWithIds.put(2131297228, 109);
        sViewsWithIds.put(2131297010, 110);
        sViewsWithIds.put(2131297252, 111);
        sViewsWithIds.put(2131296694, 112);
        sViewsWithIds.put(2131297225, 113);
        sViewsWithIds.put(2131297051, 114);
        sViewsWithIds.put(2131297162, 115);
        sViewsWithIds.put(2131296681, 116);
        sViewsWithIds.put(2131297212, 117);
        sViewsWithIds.put(2131296995, 118);
        sViewsWithIds.put(2131297194, 119);
        sViewsWithIds.put(2131296688, 120);
        sViewsWithIds.put(2131297219, 121);
        sViewsWithIds.put(2131297002, 122);
        sViewsWithIds.put(2131296585, 123);
        sViewsWithIds.put(2131296650, 124);
        sViewsWithIds.put(2131297154, 125);
        sViewsWithIds.put(2131296662, 126);
        sViewsWithIds.put(2131296586, 127);
        sViewsWithIds.put(2131296518, 128);
        sViewsWithIds.put(2131297198, 129);
        sViewsWithIds.put(2131296560, 130);
        sViewsWithIds.put(2131297295, 131);
        sViewsWithIds.put(2131296702, 132);
        sViewsWithIds.put(2131297233, 133);
        sViewsWithIds.put(2131297014, 134);
        sViewsWithIds.put(2131297195, 135);
        sViewsWithIds.put(2131297053, 136);
        sViewsWithIds.put(2131296451, 137);
        sViewsWithIds.put(2131297196, 138);
        sViewsWithIds.put(2131296421, 139);
    }

    public ScheduleSettingsBinding(View view) {
        // bindings is indexed by slot. For example, slot 0 is cast to the root ConstraintLayout, 1
        // to the YouTubePlayerView and 23 to the included ScheduleItemBinding. Every cast below
        // depends on the view at that slot having the named type; a mismatch throws
        // ClassCastException while the binding is being built.
        Object[] bindings = e_2.M(view, 140, INCLUDES, sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[101];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[105];
        ImageView imageView = (ImageView) bindings[61];
        MaterialButton materialButton = (MaterialButton) bindings[22];
        MaterialButton materialButton2 = (MaterialButton) bindings[139];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[137];
        CardView cardView = (CardView) bindings[20];
        MaterialDivider materialDivider = (MaterialDivider) bindings[106];
        MaterialDivider materialDivider2 = (MaterialDivider) bindings[128];
        MaterialDivider materialDivider3 = (MaterialDivider) bindings[42];
        MaterialDivider materialDivider4 = (MaterialDivider) bindings[87];
        MaterialDivider materialDivider5 = (MaterialDivider) bindings[56];
        MaterialDivider materialDivider6 = (MaterialDivider) bindings[67];
        EditText editText = (EditText) bindings[45];
        EditText editText2 = (EditText) bindings[81];
        EditText editText3 = (EditText) bindings[4];
        EditText editText4 = (EditText) bindings[33];
        EditText editText5 = (EditText) bindings[49];
        EditText editText6 = (EditText) bindings[130];
        // Slot 23 is the include recorded in INCLUDES, so this entry holds a binding object rather
        // than a View.
        ScheduleItemBinding scheduleItemBinding = (ScheduleItemBinding) bindings[23];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[123];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[127];
        ImageView imageView2 = (ImageView) bindings[102];
        ImageView imageView3 = (ImageView) bindings[124];
        ImageView imageView4 = (ImageView) bindings[84];
        ImageView imageView5 = (ImageView) bindings[52];
        ImageView imageView6 = (ImageView) bindings[63];
        ImageView imageView7 = (ImageView) bindings[104];
        ImageView imageView8 = (ImageView) bindings[126];
        ImageView imageView9 = (ImageView) bindings[86];
        ImageView imageView10 = (ImageView) bindings[54];
        ImageView imageView11 = (ImageView) bindings[65];
        ImageView imageView12 = (ImageView) bindings[38];
        ImageView imageView13 = (ImageView) bindings[58];
        ImageView imageView14 = (ImageView) bindings[15];
        ImageView imageView15 = (ImageView) bindings[116];
        ImageView imageView16 = (ImageView) bindings[98];
        ImageView imageView17 = (ImageView) bindings[120];
        ImageView imageView18 = (ImageView) bindings[69];
        ImageView imageView19 = (ImageView) bindings[112];
        ImageView imageView20 = (ImageView) bindings[108];
        ImageView imageView21 = (ImageView) bindings[18];
        ImageView imageView22 = (ImageView) bindings[77];
        ImageView imageView23 = (ImageView) bindings[132];
        ImageView imageView24 = (ImageView) bindings[73];
        ImageView imageView25 = (ImageView) bindings[89];
        ImageView imageView26 = (ImageView) bindings[95];
        LinearLayout linearLayout = (LinearLayout) bindings[79];
        LinearLayout linearLayout2 = (LinearLayout) bindings[47];
        LinearLayout linearLayout3 = (LinearLayout) bindings[43];
        LinearLayout linearLayout4 = (LinearLayout) bindings[31];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[27];
        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[37];
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[41];
        ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[26];
        ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[83];
        ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[13];
        RecyclerView recyclerView = (RecyclerView) bindings[11];
        ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[51];
        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[55];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[25];
        Spinner spinner = (Spinner) bindings[16];
        Spinner spinner2 = (Spinner) bindings[118];
        Spinner spinner3 = (Spinner) bindings[44];
        Spinner spinner4 = (Spinner) bindings[100];
        Spinner spinner5 = (Spinner) bindings[122];
        Spinner spinner6 = (Spinner) bindings[39];
        Spinner spinner7 = (Spinner) bindings[92];
        Spinner spinner8 = (Spinner) bindings[36];
        Spinner spinner9 = (Spinner) bindings[32];
        Spinner spinner10 = (Spinner) bindings[110];
        Spinner spinner11 = (Spinner) bindings[19];
        Spinner spinner12 = (Spinner) bindings[80];
        Spinner spinner13 = (Spinner) bindings[134];
        Spinner spinner14 = (Spinner) bindings[48];
        ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[62];
        ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[66];
        Group group = (Group) bindings[28];
        MaterialSwitch materialSwitch = (MaterialSwitch) bindings[114];
        MaterialSwitch materialSwitch2 = (MaterialSwitch) bindings[60];
        MaterialSwitch materialSwitch3 = (MaterialSwitch) bindings[136];
        MaterialSwitch materialSwitch4 = (MaterialSwitch) bindings[71];
        MaterialSwitch materialSwitch5 = (MaterialSwitch) bindings[75];
        TextView textView = (TextView) bindings[91];
        TextView textView2 = (TextView) bindings[57];
        TextView textView3 = (TextView) bindings[29];
        TextView textView4 = (TextView) bindings[30];
        TextView textView5 = (TextView) bindings[14];
        TextView textView6 = (TextView) bindings[103];
        TextView textView7 = (TextView) bindings[125];
        TextView textView8 = (TextView) bindings[85];
        TextView textView9 = (TextView) bindings[53];
        TextView textView10 = (TextView) bindings[64];
        TextView textView11 = (TextView) bindings[115];
        TextView textView12 = (TextView) bindings[46];
        TextView textView13 = (TextView) bindings[82];
        TextView textView14 = (TextView) bindings[34];
        TextView textView15 = (TextView) bindings[96];
        TextView textView16 = (TextView) bindings[50];
        TextView textView17 = (TextView) bindings[7];
        TextView textView18 = (TextView) bindings[40];
        TextView textView19 = (TextView) bindings[21];
        TextView textView20 = (TextView) bindings[10];
        TextView textView21 = (TextView) bindings[97];
        TextView textView22 = (TextView) bindings[8];
        TextView textView23 = (TextView) bindings[119];
        TextView textView24 = (TextView) bindings[135];
        TextView textView25 = (TextView) bindings[138];
        TextView textView26 = (TextView) bindings[129];
        TextView textView27 = (TextView) bindings[59];
        TextView textView28 = (TextView) bindings[93];
        TextView textView29 = (TextView) bindings[117];
        TextView textView30 = (TextView) bindings[99];
        TextView textView31 = (TextView) bindings[121];
        TextView textView32 = (TextView) bindings[70];
        TextView textView33 = (TextView) bindings[113];
        TextView textView34 = (TextView) bindings[109];
        TextView textView35 = (TextView) bindings[94];
        TextView textView36 = (TextView) bindings[78];
        TextView textView37 = (TextView) bindings[133];
        TextView textView38 = (TextView) bindings[74];
        TextView textView39 = (TextView) bindings[90];
        TextView textView40 = (TextView) bindings[68];
        TextView textView41 = (TextView) bindings[111];
        TextView textView42 = (TextView) bindings[5];
        TextView textView43 = (TextView) bindings[2];
        TextView textView44 = (TextView) bindings[107];
        TextView textView45 = (TextView) bindings[17];
        TextView textView46 = (TextView) bindings[76];
        TextView textView47 = (TextView) bindings[131];
        TextView textView48 = (TextView) bindings[72];
        TextView textView49 = (TextView) bindings[88];
        TextView textView50 = (TextView) bindings[24];
        TextView textView51 = (TextView) bindings[35];
        // The views reach PlayerSettingsBinding by position. Many arguments share a type, so a
        // reordered argument still compiles but binds the wrong view; the order must follow that
        // constructor's parameters exactly.
        super(null, view, constraintLayout2, imageView, materialButton, materialButton2, constraintLayout3, cardView, editText, editText2, editText3, editText4, editText5, editText6, scheduleItemBinding, constraintLayout5, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18, imageView19, imageView20, imageView21, imageView22, imageView23, imageView24, imageView25, imageView26, constraintLayout8, constraintLayout9, constraintLayout11, recyclerView, constraintLayout13, nestedScrollView, spinner, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, spinner9, spinner10, spinner11, spinner12, spinner13, spinner14, constraintLayout15, group, materialSwitch, materialSwitch2, materialSwitch3, materialSwitch4, materialSwitch5, textView, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView15, textView17, textView18, textView19, textView20, textView22, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView41, textView42, textView43, textView45, textView50, (YouTubePlayerView) bindings[1]);
        // This -1 does not survive construction: invalidateAll, called at the end, replaces it
        // with 8192.
        this.dirtyFlags = -1L;
        // Resets the tag of each view this binding drives. Apart from panelTop and the root, every
        // view cleared here is one that G later shows, hides or resizes.
        this.btnSave.setTag(null);
        this.cardInfo.setTag(null);
        this.inputNote.setTag(null);
        // Only when slot 23 produced a binding, this binding is stored in the included binding's i
        // field.
        if (this.includedScheduleItem != null) {
            this.includedScheduleItem.i = this;
        }
        this.settingIcon5.setTag(null);
        this.settingIcon12.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rowLayout1 = (LinearLayout) bindings[12];
        this.rowLayout1.setTag(null);
        this.rowLayout2 = (LinearLayout) bindings[3];
        this.rowLayout2.setTag(null);
        this.rowLayout3 = (LinearLayout) bindings[6];
        this.rowLayout3.setTag(null);
        this.rowLayout4 = (LinearLayout) bindings[9];
        this.rowLayout4.setTag(null);
        this.panelTop.setTag(null);
        this.rvList.setTag(null);
        this.spinnerAlarmSound.setTag(null);
        this.spinnerGesturesTop.setTag(null);
        this.tvLabel4.setTag(null);
        this.tvLabel11.setTag(null);
        this.tvLabel13.setTag(null);
        this.tvLabel14.setTag(null);
        this.tvLabel15.setTag(null);
        this.tvLabel30.setTag(null);
        this.tvLabel31.setTag(null);
        this.tvLabel32.setTag(null);
        this.youtubePlayerView.setTag(null);
        // invalidateAll runs last, after every field is assigned, because it marks all sections
        // dirty and writes to includedScheduleItem.
        R(view);
        invalidateAll();
    }

    /**
     * Applies pending state to the views in two passes. The first pass turns each toggle whose
     * bit, or 0x2000, is set into a visibility and, for some rows, a text dimension read from
     * resources. The second pass writes each value under the same mask test. Sections whose bit is
     * clear are skipped entirely, so their zero defaults are never written to a view.
     */
    @Override
    public final void G() {
        long flags;
        // The mask is copied and cleared in one locked step. A setter that runs during this pass
        // ORs its bit into the cleared field, so that change is picked up by a later pass instead
        // of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The toggles are read into locals only after the snapshot. A value written after the
        // snapshot also leaves its bit in the fresh mask, so the next pass applies it again even
        // if this pass already saw it.
        Boolean flag7 = this.toggleValue7;
        Boolean flag2 = this.toggleValue2;
        Boolean flag8 = this.toggleValue8;
        Boolean flag4 = this.toggleValue4;
        Boolean flag9 = this.toggleValue9;
        Boolean flag1 = this.toggleValue1;
        Boolean flag10 = this.toggleValue10;
        Boolean flag5 = this.toggleValue5;
        Boolean flag3 = this.toggleValue3;
        Boolean flag6 = this.toggleValue6;
        Boolean flag11 = this.toggleValue11;
        // Worked example: invalidateAll leaves flags at 0x2000, which passes every mask, so all
        // eleven sections are computed. A lone 0x2 bit would recompute only this toggleValue7
        // section.
        long l = flags & 0x2002L;
        int i = 2131100202;
        int i2 = 8;
        float dimension;
        int i3;
        float dimension1;
        if (l != 0L) {
            // z is the result of e_2.P for the toggle; every section below turns its Boolean into
            // a boolean through this same call.
            boolean z = e_2.P(flag7);
            if (l != 0L) {
                flags |= z ? 2181070848L : 1090535424L;
            }
            // tvLabel30 gets resource 2131100202 when z is true and 2131099691 otherwise. The
            // value is read as a float through the view's own Resources.
            dimension = this.tvLabel30.getResources().getDimension(!z ? 2131099691 : i);
            // Visibility follows z: 0 (View.VISIBLE) when true, 8 (View.GONE) when false. Every
            // section below follows this rule except toggleValue1's.
            i3 = z ? 0 : 8;
            Resources resources;
            int dimenId;
            if (z) {
                resources = this.tvLabel11.getResources();
                dimenId = 2131100202;
            } else {
                resources = this.tvLabel11.getResources();
                dimenId = 2131099691;
            }
            // tvLabel11 uses the same pair of dimension ids as tvLabel30, so the two labels always
            // end up the same size after this section runs.
            dimension1 = resources.getDimension(dimenId);
        } else {
            dimension1 = 0.0F;
            dimension = 0.0F;
            i3 = 0;
        }
        // toggleValue2 produces a single visibility, i4, which G shares across settingIcon5,
        // spinnerAlarmSound and tvLabel4.
        long l2 = flags & 0x2004L;
        int i4;
        if (l2 != 0L) {
            boolean z = e_2.P(flag2);
            if (l2 != 0L) {
                flags |= z ? 131072L : 65536L;
            }
            if (!z) {
                i4 = 8;
            } else {
                i4 = 0;
            }
        } else {
            i4 = 0;
        }
        // toggleValue8 controls rowLayout1 only.
        long l3 = flags & 0x2008L;
        int i5;
        if (l3 != 0L) {
            boolean z = e_2.P(flag8);
            if (l3 != 0L) {
                flags |= z ? 8589934592L : 4294967296L;
            }
            if (!z) {
                i5 = 8;
            } else {
                i5 = 0;
            }
        } else {
            i5 = 0;
        }
        // toggleValue4 yields one visibility, i6, applied to cardInfo, settingIcon12,
        // spinnerGesturesTop and tvLabel32.
        long l4 = flags & 0x2010L;
        int i6;
        if (l4 != 0L) {
            boolean z = e_2.P(flag4);
            if (l4 != 0L) {
                flags |= z ? 536870912L : 268435456L;
            }
            if (!z) {
                i6 = 8;
            } else {
                i6 = 0;
            }
        } else {
            i6 = 0;
        }
        // toggleValue9 mirrors toggleValue7: one visibility for rowLayout4 and a true/false
        // dimension pair for tvLabel14 and tvLabel15.
        long l5 = flags & 0x2020L;
        float f;
        float f2;
        int i7;
        if (l5 != 0L) {
            boolean z = e_2.P(flag9);
            if (l5 != 0L) {
                flags |= z ? 8796101935104L : 4398050967552L;
            }
            i7 = z ? 0 : 8;
            // Both labels read the same two ids as the toggleValue7 section, so true gives
            // tvLabel14 and tvLabel15 the first size and false gives them the second.
            f = z ? this.tvLabel15.getResources().getDimension(2131100202) : this.tvLabel15.getResources().getDimension(2131099691);
            f2 = z ? this.tvLabel14.getResources().getDimension(2131100202) : this.tvLabel14.getResources().getDimension(2131099691);
        } else {
            f = 0.0F;
            f2 = 0.0F;
            i7 = 0;
        }
        // This is the only section where a true result gives 8, so rvList is visible only while
        // e_2.P returns false for toggleValue1.
        long l6 = flags & 0x2040L;
        int i8;
        if (l6 != 0L) {
            boolean z = e_2.P(flag1);
            if (l6 != 0L) {
                flags |= z ? 549755813888L : 274877906944L;
            }
            // this flag hides the list when set
            if (z) {
                i8 = 8;
            } else {
                i8 = 0;
            }
        } else {
            i8 = 0;
        }
        // toggleValue10 drives rowLayout2's visibility and tvLabel31's dimension, using the same
        // two ids as the other sized labels.
        long l7 = flags & 0x2100L;
        int i9;
        float dimension2;
        if (l7 != 0L) {
            boolean z = e_2.P(flag10);
            if (l7 != 0L) {
                flags |= z ? 34493956096L : 17246978048L;
            }
            dimension2 = this.tvLabel31.getResources().getDimension(z ? 2131100202 : 2131099691);
            i9 = z ? 0 : 8;
        } else {
            dimension2 = 0.0F;
            i9 = 0;
        }
        // toggleValue5 decides the visibility of youtubePlayerView.
        long l8 = flags & 0x2200L;
        int i10;
        if (l8 != 0L) {
            boolean z = e_2.P(flag5);
            if (l8 != 0L) {
                flags |= z ? 137438953472L : 68719476736L;
            }
            if (!z) {
                i10 = 8;
            } else {
                i10 = 0;
            }
        } else {
            i10 = 0;
        }
        // toggleValue3 targets a view inside the included binding, not one of this binding's own
        // views.
        long l9 = flags & 0x2400L;
        int i11;
        if (l9 != 0L) {
            boolean z = e_2.P(flag3);
            if (l9 != 0L) {
                flags |= z ? 2199023255552L : 1099511627776L;
            }
            if (!z) {
                i11 = 8;
            } else {
                i11 = 0;
            }
        } else {
            i11 = 0;
        }
        // toggleValue6 shows or hides btnSave and tvLabel13 together.
        long l10 = flags & 0x2800L;
        int i12;
        if (l10 != 0L) {
            boolean z = e_2.P(flag6);
            if (l10 != 0L) {
                flags |= z ? 2097152L : 1048576L;
            }
            if (!z) {
                i12 = 8;
            } else {
                i12 = 0;
            }
        } else {
            i12 = 0;
        }
        // toggleValue11's mask, 0x3000, is bit 0x1000 plus the shared 0x2000.
        long l11 = flags & 0x3000L;
        int i13;
        if (l11 != 0L) {
            boolean z = e_2.P(flag11);
            if (l11 != 0L) {
                flags |= z ? 35184372088832L : 17592186044416L;
            }
            // i2 still holds 8 at this point, so a false toggleValue11 hides inputNote just as the
            // other sections hide their views.
            i13 = z ? 0 : i2;
        } else {
            i13 = 0;
        }
        // Second pass: each group is written only when its section's mask matched in the first
        // pass, so no view receives an uncomputed default.
        if ((flags & 0x2800L) != 0L) {
            this.btnSave.setVisibility(i12);
            this.tvLabel13.setVisibility(i12);
        }
        if ((flags & 0x2010L) != 0L) {
            this.cardInfo.setVisibility(i6);
            this.settingIcon12.setVisibility(i6);
            this.spinnerGesturesTop.setVisibility(i6);
            this.tvLabel32.setVisibility(i6);
        }
        if ((flags & 0x3000L) != 0L) {
            this.inputNote.setVisibility(i13);
        }
        if ((flags & 0x2400L) != 0L) {
            // Writes the d view of the included binding, so this branch dereferences
            // includedScheduleItem.
            this.includedScheduleItem.d.setVisibility(i11);
        }
        if ((flags & 0x2004L) != 0L) {
            this.settingIcon5.setVisibility(i4);
            this.spinnerAlarmSound.setVisibility(i4);
            this.tvLabel4.setVisibility(i4);
        }
        if ((flags & 0x2008L) != 0L) {
            this.rowLayout1.setVisibility(i5);
        }
        if ((flags & 0x2100L) != 0L) {
            this.rowLayout2.setVisibility(i9);
            // applyDimension receives the float that getDimension read above, which is already
            // converted to pixels for the current display.
            DimensionAdapter.applyDimension(this.tvLabel31, dimension2);
        }
        if ((flags & 0x2002L) != 0L) {
            this.rowLayout3.setVisibility(i3);
            DimensionAdapter.applyDimension(this.tvLabel11, dimension1);
            DimensionAdapter.applyDimension(this.tvLabel30, dimension);
        }
        if ((flags & 0x2020L) != 0L) {
            this.rowLayout4.setVisibility(i7);
            DimensionAdapter.applyDimension(this.tvLabel14, f2);
            DimensionAdapter.applyDimension(this.tvLabel15, f);
        }
        if ((flags & 0x2040L) != 0L) {
            this.rvList.setVisibility(i8);
        }
        if ((flags & 0x2200L) != 0L) {
            this.youtubePlayerView.setVisibility(i10);
        }
        // The included binding's H runs on every pass, whether or not any local bit was set.
        this.includedScheduleItem.H();
    }

    /**
     * Returns true when this binding has any dirty bit or the included binding's J returns true.
     * The lock covers only the local read, so the check on the included binding runs outside it.
     */
    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedScheduleItem.J()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything dirty. Assigning 8192 (0x2000) discards any pending low bits, but every
     * section mask in G includes 0x2000, so no section is skipped. The included binding's
     * dirtyFlags is set to 128 under that binding's own lock, and N runs on it before it runs on
     * this binding.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        // Requires the included binding to be a ScheduleStateBinding. Any other type throws
        // ClassCastException here.
        ScheduleStateBinding toggleRowsBinding = (ScheduleStateBinding) this.includedScheduleItem;
        synchronized (toggleRowsBinding) {
            toggleRowsBinding.dirtyFlags = 128L;
        }
        toggleRowsBinding.N();
        N();
    }

    /**
     * Passes the lifecycle owner to the superclass first and then to the included binding, so both
     * receive the same owner.
     */
    @Override
    public final void Q(androidx.fragment.app.j0_2 lifecycleOwner) {
        super.Q(lifecycleOwner);
        this.includedScheduleItem.Q(lifecycleOwner);
    }

    /**
     * Each setter stores the value, ORs its own bit into dirtyFlags under the lock, then calls x()
     * and super.N(). Here 64 (0x40) is the bit that G tests with mask 0x2040 to update rvList.
     */
    @Override
    public final void setToggleValue1(Boolean value) {
        // The field is written before the lock is taken, so a G pass already running may see the
        // new value; the bit then lands in the cleared mask and the next pass applies it again.
        this.toggleValue1 = value;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        x();
        super.N();
    }

    /**
     * Bit 4 matches mask 0x2004 in G, which drives settingIcon5, spinnerAlarmSound and tvLabel4.
     */
    @Override
    public final void setToggleValue2(Boolean value) {
        this.toggleValue2 = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        x();
        super.N();
    }

    /**
     * Bit 1024 (0x400) matches mask 0x2400, which drives the included binding's d view.
     */
    @Override
    public final void setToggleValue3(Boolean value) {
        this.toggleValue3 = value;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        x();
        super.N();
    }

    /**
     * Bit 16 (0x10) matches mask 0x2010, which drives cardInfo, settingIcon12, spinnerGesturesTop
     * and tvLabel32.
     */
    @Override
    public final void setToggleValue4(Boolean value) {
        this.toggleValue4 = value;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        x();
        super.N();
    }

    /**
     * Bit 512 (0x200) matches mask 0x2200, which drives youtubePlayerView.
     */
    @Override
    public final void setToggleValue5(Boolean value) {
        this.toggleValue5 = value;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        x();
        super.N();
    }

    /**
     * Bit 2048 (0x800) matches mask 0x2800, which drives btnSave and tvLabel13. Calling a setter
     * again only re-sets the same bit, so several calls before one G pass produce a single update
     * using the last value stored.
     */
    @Override
    public final void setToggleValue6(Boolean value) {
        this.toggleValue6 = value;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        x();
        super.N();
    }
}
