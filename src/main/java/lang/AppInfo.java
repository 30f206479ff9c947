package lang;

/** kotlin.Pair under another name, as LangUtils.mapOf takes it. */
public final class AppInfo {
    public final Object first;
    public final Object second;

    public AppInfo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
