// Firebase common (not served): the user-agent publisher: the SDK's own agent name and the registered library versions.
package userinfo;

import java.util.Set;

public final class UserInfo {
    public final String name;
    public final UserInfoAgents agents;

    public UserInfo(String name, UserInfoAgents agents) {
        this.name = name;
        this.agents = agents;
    }

    /** The agents as "name/version" words joined by spaces. */
    public static String formatAgents(Set<?> agents) {
        StringBuilder sb = new StringBuilder();
        for (Object agent : agents) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(agent);
        }
        return sb.toString();
    }
}
