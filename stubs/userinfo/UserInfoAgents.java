// Firebase common (not served): the registry of library versions that make up the user agent.
package userinfo;

import java.util.HashSet;
import java.util.Set;

public final class UserInfoAgents {
    public final Set<Object> agentSet = new HashSet<>();
}
