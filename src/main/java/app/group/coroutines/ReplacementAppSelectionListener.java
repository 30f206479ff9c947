/*
 * Updates the replacement-app preview on the group fragment when a spinner entry is chosen.
 * Position 0 shows the group's own replacement app by resolving its label and icon through
 * PackageManager. If the group, its package name or the lookup is missing, it shows fallback text
 * and hides the info card instead. Any other position shows the icon of the preset at that index
 * in ListConstants.replacementApps. Each view access re-reads the fragment's binding and skips the
 * step when it is null.
 */
package app.group.coroutines;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.ReplacementAppModel;
import com.quadatra.ui.fragment.home.GroupFragment;

import app.ui.binding.PlayerSettingsBinding;
import kotlin.Pair;
import app.data.presets.ListConstants;

import java.util.List;

public final class ReplacementAppSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GroupFragment fragment;
    /**
     * May be null; position 0 then always takes the fallback path.
     */
    public final GroupDBModel group;

    public ReplacementAppSelectionListener(GroupFragment fragment, GroupDBModel group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
        GroupDBModel group = this.group;
        GroupFragment fragment = this.fragment;
        // Position 0 stands for the group's custom replacement app; the others come from the preset list.
        if (pos != 0) {
            // The preset path indexes replacementApps by the spinner position itself, so that
            // list's entry 0 sits at the custom slot and the list must be at least as long as the
            // spinner. For example, position 3 shows the icon of replacementApps.get(3).
            PlayerSettingsBinding binding = fragment.binding;
            ImageView appIcon = binding != null ? binding.actionIcon20 : null;
            if (appIcon != null) {
                List items = ListConstants.items;
                appIcon.setImageResource(((ReplacementAppModel) ListConstants.replacementApps.get(pos)).getIcon());
            }
            PlayerSettingsBinding binding2 = fragment.binding;
            View infoCard = binding2 != null ? binding2.infoCard : null;
            if (infoCard != null) {
                infoCard.setVisibility(0);
            }
            PlayerSettingsBinding binding3 = fragment.binding;
            TextView appLabel = binding3 != null ? binding3.label10 : null;
            if (appLabel == null) {
                return;
            }
            // Presets show only the icon: label10 is set to GONE while the info card stays
            // visible.
            appLabel.setVisibility(8);
            return;
        }
        // Resolution is tried only when both the group and its stored package name are non-null.
        if ((group != null ? group.getCustomReplacementAppPackage() : null) != null) {
            PackageManager pm = fragment.requireContext().getPackageManager();
            String customReplacementAppPackage = group.getCustomReplacementAppPackage();
            Pair appInfo = null;
            try {
                // This throws PackageManager.NameNotFoundException when no package of that name is
                // installed. The pair is built only after all three lookups succeed, so appInfo
                // stays null on any failure.
                ApplicationInfo tempAppInfo = pm.getApplicationInfo(customReplacementAppPackage, PackageManager.GET_META_DATA);
                String label = pm.getApplicationLabel(tempAppInfo).toString();
                Drawable icon = pm.getApplicationIcon(tempAppInfo);
                appInfo = new Pair(label, icon);
            } catch (Exception ignored) {
                // An app that can't be resolved falls back to the selection prompt below.
            }
            // On success the icon, the label holding the app's name and the info card are all made
            // visible.
            if (appInfo != null) {
                PlayerSettingsBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    ImageView appIcon = binding4.actionIcon20;
                    if (appIcon != null) {
                        appIcon.setImageDrawable((Drawable) appInfo.getSecond());
                    }
                }
                PlayerSettingsBinding binding5 = fragment.binding;
                TextView appLabel = binding5 != null ? binding5.label10 : null;
                if (appLabel != null) {
                    appLabel.setVisibility(0);
                }
                PlayerSettingsBinding binding6 = fragment.binding;
                TextView appLabel2 = binding6 != null ? binding6.label10 : null;
                if (appLabel2 != null) {
                    appLabel2.setText((CharSequence) appInfo.getFirst());
                }
                PlayerSettingsBinding binding7 = fragment.binding;
                View infoCard = binding7 != null ? binding7.infoCard : null;
                if (infoCard == null) {
                    return;
                }
                infoCard.setVisibility(0);
                return;
            }
        }
        // Reached when position 0 has no group, no stored package, or a package that could not be
        // resolved.
        PlayerSettingsBinding binding8 = fragment.binding;
        TextView appLabel = binding8 != null ? binding8.label10 : null;
        if (appLabel != null) {
            appLabel.setVisibility(0);
        }
        PlayerSettingsBinding binding9 = fragment.binding;
        TextView appLabel2 = binding9 != null ? binding9.label10 : null;
        if (appLabel2 != null) {
            appLabel2.setText(fragment.requireContext().getString(2131952079));
        }
        PlayerSettingsBinding binding10 = fragment.binding;
        View infoCard = binding10 != null ? binding10.infoCard : null;
        if (infoCard == null) {
            return;
        }
        // 4 is View.INVISIBLE, so the card is hidden but keeps its space in the layout.
        infoCard.setVisibility(4);
    }

    /**
     * A cleared selection leaves the preview as it was.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }
}
