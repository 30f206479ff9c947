package feedback;

public abstract class NamedItem {
    /**
     * Item's caption
     */
    public final String name;

    /**
     * Item's subtitle
     */
    public String subtitle;

    /**
     * Constructs named items with {@code name} as caption
     *
     * @param name Caption of the item
     */
    public NamedItem(String name) {
        // The caption is fixed at construction; subtitle may be changed later.
        this.name = name;
    }
}
