/*
 * Sets every element it is applied to to one fixed checked value and returns that same object,
 * which suits List.replaceAll over item lists. Modes 0 and 1 cast the input to AppDetails, and
 * mode 2 and every other mode cast it to PredefineWebsiteModel. An element of the wrong type
 * throws ClassCastException.
 */
package app.home.group;

import com.elvedor.domain.model.AppDetails;
import com.elvedor.domain.model.PredefineWebsiteModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.UnaryOperator;

public final class CheckedUpdater implements UnaryOperator {
    public final int mode;
    public final boolean checked;

    public CheckedUpdater(int mode, boolean checked) {
        this.mode = mode;
        this.checked = checked;
    }

    @Override
    public final Object apply(Object param) {
        int mode = this.mode;
        boolean checked = this.checked;
        switch (mode) {
            case 0: {
                AppDetails details = (AppDetails) param;
                Intrinsics.checkNotNullParameter(details, "it");
                details.setChecked(checked);
                return details;
            }
            case 1: {
                AppDetails details2 = (AppDetails) param;
                Intrinsics.checkNotNullParameter(details2, "it");
                details2.setChecked(checked);
                return details2;
            }
            case 2: {
                PredefineWebsiteModel website2 = (PredefineWebsiteModel) param;
                Intrinsics.checkNotNullParameter(website2, "it");
                website2.setChecked(checked);
                return website2;
            }
            default: {
                PredefineWebsiteModel website = (PredefineWebsiteModel) param;
                Intrinsics.checkNotNullParameter(website, "it");
                website.setChecked(checked);
                return website;
            }
        }
    }
}
