// Bug-report SDK (not served by the registry; Buglife, renamed): a choice field of the report form
// (PickerInputField); c maps each option's value to its label, in order.
package feedback;

import java.util.LinkedHashMap;

public final class G_2 extends u_2 {
    public final LinkedHashMap<String, String> c = new LinkedHashMap<>();

    public G_2() {
        super("Frequency");
    }

    @Override
    public String label() {
        return "How often does it happen?";
    }

    @Override
    public boolean required() {
        return false;
    }
}
