package tuples;

/** One onboarding slide: a title (first) and a body (second), read like a Kotlin Pair. */
public final class AppInfo {
    public final String first;
    public final String second;

    public AppInfo(String title, String body) {
        this.first = title;
        this.second = body;
    }
}
