// Bug-report SDK (not served by the registry; Buglife, renamed): an input field of the report form (InputField);
// its name is the key the answer is reported under.
package feedback;

public abstract class u_2 extends NamedItem {
    protected u_2(String key) {
        super(key);
    }

    public abstract String label();

    public abstract boolean required();
}
