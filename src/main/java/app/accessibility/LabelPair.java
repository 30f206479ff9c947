package app.accessibility;

/**
 * Holds a title and a message.
 */
public final class LabelPair {
    /**
     * GroupUnlockAction reads only title; message is not used there.
     */
    public String title;
    public String message;
}
