package tuples;

/** One onboarding slide: a title and a body. */
public final class AppInfo {
    public final String title;
    public final String body;

    public AppInfo(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
