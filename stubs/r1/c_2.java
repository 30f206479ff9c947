// Stand-in for the user record of the second analytics SDK (see f_2): who the user is.
package r1;

import java.util.Map;

public final class c_2 {
    public final String userId;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String avatar;
    public final Map<?, ?> traits;

    public c_2(String userId, String firstName, String lastName, String email, String avatar, Map<?, ?> traits) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatar = avatar;
        this.traits = traits;
    }
}
