package comparators;

import com.elvedor.domain.model.IntentionalReasonModel;
import java.util.Comparator;

/**
 * R8-merged comparator; kind 9 orders intentional reasons newest first (by time, descending), the
 * order in which new reasons are prepended.
 */
public final class KeyComparator implements Comparator<Object> {
    private final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((IntentionalReasonModel) second).getTime(), ((IntentionalReasonModel) first).getTime());
    }
}
