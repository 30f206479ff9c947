// Bug-report SDK (not served by the registry; Buglife, renamed): the SDK's resource ids, which are the app's own
// resources here.
package feedback;

public final class R {
    public static final class layout {
        public static final int bug_attachment_item = com.quadatra.R.layout.bug_attachment_item;
    }

    public static final class id {
        public static final int bug_item_image = com.quadatra.R.id.bug_item_image;
        public static final int bug_item_name = com.quadatra.R.id.bug_item_name;
    }
}
