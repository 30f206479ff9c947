package comparators;

import com.elvedor.domain.model.IntentionalReasonModel;
import com.elvedor.domain.model.PredefineWebsiteModel;
import java.util.Comparator;

/**
 * R8-merged comparator; kind 9 orders intentional reasons newest first (by time, descending), the
 * order in which new reasons are prepended; kinds 13 and 14 order websites by address.
 */
public final class KeyComparator implements Comparator<Object> {
    private final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 13 || kind == 14) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((PredefineWebsiteModel) first).getSiteUrl(), ((PredefineWebsiteModel) second).getSiteUrl());
        }
        return Long.compare(((IntentionalReasonModel) second).getTime(), ((IntentionalReasonModel) first).getTime());
    }
}
