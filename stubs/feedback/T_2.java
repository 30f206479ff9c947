// Bug-report SDK (not served by the registry; Buglife, renamed): a text field of the report form
// (TextInputField): b its label, c whether it must be filled in; type 0 is multi-line, 1 single-line.
package feedback;

public final class T_2 extends u_2 {
    public final int type;
    public String b;
    public boolean c;

    public T_2(String key, int type) {
        super(key);
        this.type = type;
    }

    public T_2(String key) {
        this(key, 1);
    }

    @Override
    public String label() {
        return b != null ? b : name;
    }

    @Override
    public boolean required() {
        return c;
    }
}
